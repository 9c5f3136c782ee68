/*
 * Receives its views from mapBindings and observes the view model and its employee chooser through
 * two registration slots. It turns their change notifications into bits, and requestRebind then
 * schedules executeBindings. That pass takes and clears the bits under the lock, reads only the
 * properties whose masks meet the snapshot, writes the views, and finishes the included employee
 * binding. Button clicks come back through generated OnClickListener objects into
 * _internalCallbackOnClick with an id from 1 to 3. Until setVm is called, the first pass leaves
 * all three item blocks GONE.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Keeps the fragment_gv_transfer views in sync with a GVToolsTransferViewModel: one block each for
 * the scanned tool, vehicle or container, the employee chooser and the three buttons. Pending work
 * is a bit set in mDirtyFlags (see the flag mapping at its declaration).
 */
public class FragmentGvTransferBindingImpl extends FragmentGvTransferBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With sViewsWithIds null, mapBindings finds every slot through the binding tags in the layout
     * and the include table alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen binding slots. Indexes 0 to 17 are views of this layout, and 18 is the
        // included view_gv_employees layout, placed inside the view at index 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel, with one entry per include under view 14: its tag name,
        // the slot it fills and its layout id.
        sIncludes.setIncludes(14, 
            new String[] {"view_gv_employees"},
            new int[] {18},
            new int[] {R.layout.view_gv_employees});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Confirm button, wired to click id 3; unlike the two mode buttons it has no public field.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Child binding for the included employee layout; this binding forwards its vm, lifecycle
     * owner, invalidation and pending state to it.
     */
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewGvEmployeesBinding mboundView18;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    /**
     * The number passed to each listener selects the case in _internalCallbackOnClick: 76 carries
     * id 1 (takeover), 77 id 2 (return) and 78 id 3 (confirm).
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Called with an inflated root. The casts in the private constructor assume the
     * fragment_gv_transfer views, so another layout fails there with ClassCastException.
     */
    public FragmentGvTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19 slots from the inflated root and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 16 and 15 become btnRetour and btnUbernehmen through the super call. Every other slot
     * is cast and kept here, except 18, which is already a binding.
     */
    private FragmentGvTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local field slots: 0 is the vm and 1 is vm.employeeChooser, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the view tag free for other use.
        this.btnRetour.setTag(null);
        this.btnUbernehmen.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ch.veldenor.debrunner.databinding.ViewGvEmployeesBinding) bindings[18];
        // Ties the child to this binding, so executeBindingsOn at the end of each pass brings it
        // up to date.
        setContainedBinding(this.mboundView18);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that bind and DataBindingUtil.getBinding can find it
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback76 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback77 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback78 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        // The first pass runs with bit 0x40 and no vm, which attaches the three click listeners
        // and hides the tool, vehicle and container blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, but every mask in executeBindings includes 0x40. So this
                // forces every property read and the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well, because hasPendingBindings and executeBindingsOn treat
        // it as part of this binding.
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller waiting for a settled screen also
        // waits for the employee include.
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // If an object of another type is bound under BR.vm, the cast throws
            // ClassCastException.
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel) variable);
        }
        else {
            // False for any id other than BR.vm tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel Vm) {
        // Swaps the observed model in slot 0 and drops the listener on the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new vm refreshes every view. The listeners are
            // not reattached, because 0x40 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered on this binding itself that its BR.vm property changed.
        notifyPropertyChanged(BR.vm);
        // Schedules the pass instead of running executeBindings at once, so several changes in a
        // row collapse into one rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its rebinding is held back or resumed together with
        // this binding.
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in setVm and slot 1 in executeBindings. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmployeeChooser((ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser) object, fieldId);
        }
        // A notification from any other slot is ignored.
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel Vm, int fieldId) {
        // The view model announces its changes with notifyChange, which arrives as fieldId 0 and
        // rereads everything, the employee chooser included.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentTool) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentVehicle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentContainer) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.brandImageSet) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties, isTool, isVehicle, isContainer and employeeChooser among them, have no
        // bit of their own and are reread only through notifyChange or a new vm.
        return false;
    }
    private boolean onChangeVmEmployeeChooser(ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser VmEmployeeChooser, int fieldId) {
        // Bit 0x2 appears only in mask 0x43, so a chooser change refreshes just the employee
        // include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once. A setVm during the pass marks the binding dirty again, so the next
        // pass picks up the new model.
        ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel vm = mVm;
        ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser vmEmployeeChooser = null;
        // These defaults stand for a null vm or a null item: false flags, null texts and null
        // URIs. The zero visibilities are always overwritten below before use.
        boolean vmIsTool = false;
        boolean vmIsVehicle = false;
        boolean vmIsContainer = false;
        int vmIsToolViewVISIBLEViewGONE = 0;
        int vmIsVehicleViewVISIBLEViewGONE = 0;
        int vmIsContainerViewVISIBLEViewGONE = 0;
        boolean vmBrandImageSet = false;
        int vmBrandImageSetViewVISIBLEViewGONE = 0;
        ch.veldenor.debrunner.model.geraeteverwaltung.Tool vmCurrentTool = null;
        java.lang.String vmCurrentToolBrandImageURI = null;
        java.lang.String vmCurrentToolImageURI = null;
        java.lang.String vmCurrentToolFullnameNewlineWithTags = null;
        java.lang.String vmCurrentToolAvailableString = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle vmCurrentVehicle = null;
        java.lang.String vmCurrentVehicleImageURI = null;
        java.lang.String vmCurrentVehicleFullnameNewlineWithTags = null;
        java.lang.String vmCurrentVehicleAvailableString = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.Container vmCurrentContainer = null;
        java.lang.String vmCurrentContainerImageURI = null;
        java.lang.String vmCurrentContainerFullnameNewlineWithTags = null;
        java.lang.String vmCurrentContainerAvailableString = null;

        // 0x7f covers all seven flags. With none set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x41 means a new vm, notifyChange or full invalidation. The three kind flags
            // have no bit of their own, so a change in them shows only through one of these.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (vm != null) {
                        // read vm.isTool()
                        vmIsTool = vm.isTool();
                        // read vm.isVehicle()
                        vmIsVehicle = vm.isVehicle();
                        // read vm.isContainer()
                        vmIsContainer = vm.isContainer();
                    }
                // Only the block of the scanned kind is shown; a null vm hides all three.
                if(vmIsTool) {
                    vmIsToolViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmIsToolViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(vmIsVehicle) {
                    vmIsVehicleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmIsVehicleViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(vmIsContainer) {
                    vmIsContainerViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmIsContainerViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // Mask 0x61 adds bit 0x20, so a brandImageSet notification alone rewrites only this
            // one visibility.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (vm != null) {
                        // read vm.brandImageSet
                        vmBrandImageSet = vm.isBrandImageSet();
                    }
                if(vmBrandImageSet) {
                    vmBrandImageSetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmBrandImageSetViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // For example, dirty bits 0x4 give 0x4 & 0x45 = 0x4, so the tool's four values are
            // reread here. A null tool leaves all four null.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (vm != null) {
                        // read vm.currentTool
                        vmCurrentTool = vm.getCurrentTool();
                    }
                    // The texts need the context that the view model sets on the scanned item.
                    if (vmCurrentTool != null) {
                        // read vm.currentTool.brandImageURI
                        vmCurrentToolBrandImageURI = vmCurrentTool.getBrandImageURI();
                        // read vm.currentTool.imageURI
                        vmCurrentToolImageURI = vmCurrentTool.getImageURI();
                        // read vm.currentTool.fullnameNewlineWithTags
                        vmCurrentToolFullnameNewlineWithTags = vmCurrentTool.getFullnameNewlineWithTags();
                        // read vm.currentTool.availableString
                        vmCurrentToolAvailableString = vmCurrentTool.getAvailableString();
                    }
            }
            // The same pattern serves the vehicle with bit 0x8; the vehicle block has no brand
            // image.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (vm != null) {
                        // read vm.currentVehicle
                        vmCurrentVehicle = vm.getCurrentVehicle();
                    }
                    if (vmCurrentVehicle != null) {
                        // read vm.currentVehicle.imageURI
                        vmCurrentVehicleImageURI = vmCurrentVehicle.getImageURI();
                        // read vm.currentVehicle.fullnameNewlineWithTags
                        vmCurrentVehicleFullnameNewlineWithTags = vmCurrentVehicle.getFullnameNewlineWithTags();
                        // read vm.currentVehicle.availableString
                        vmCurrentVehicleAvailableString = vmCurrentVehicle.getAvailableString();
                    }
            }
            // The container block follows the same pattern with bit 0x10.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (vm != null) {
                        // read vm.currentContainer
                        vmCurrentContainer = vm.getCurrentContainer();
                    }
                    if (vmCurrentContainer != null) {
                        // read vm.currentContainer.imageURI
                        vmCurrentContainerImageURI = vmCurrentContainer.getImageURI();
                        // read vm.currentContainer.fullnameNewlineWithTags
                        vmCurrentContainerFullnameNewlineWithTags = vmCurrentContainer.getFullnameNewlineWithTags();
                        // read vm.currentContainer.availableString
                        vmCurrentContainerAvailableString = vmCurrentContainer.getAvailableString();
                    }
            }
            // Mask 0x43 rereads the chooser on a new vm, on notifyChange of the vm or of the
            // chooser itself, and on full invalidation.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (vm != null) {
                        // read vm.employeeChooser
                        vmEmployeeChooser = vm.employeeChooser;
                    }
                    // The chooser is created only after the employee list has loaded, so it is
                    // re-registered on every pass. A null chooser unregisters slot 1.
                    updateRegistration(1, vmEmployeeChooser);
            }
        }
        // Click listeners are installed only on full invalidation. They read mVm when a click
        // arrives, so they never need rebinding.
        if ((dirtyFlags & 0x40L) != 0) {

            // Wiring: btnUbernehmen fires id 1 (takeover), btnRetour id 2 (return) and the confirm
            // button id 3.
            this.btnRetour.setOnClickListener(mCallback77);
            this.btnUbernehmen.setOnClickListener(mCallback76);
            this.mboundView17.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The three visibilities are written together because they come from a single read of
            // the vm.
            this.mboundView1.setVisibility(vmIsToolViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmIsVehicleViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(vmIsContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This view gets its visibility from the 0x61 block and its picture from the 0x45
            // block, so either can change without rewriting the other.
            this.mboundView2.setVisibility(vmBrandImageSetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With no tool, the URI is null; bindImageUrl receives it together with the
            // placeholder drawable and decides what to show.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView2, vmCurrentToolBrandImageURI, R.drawable.placeholder);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView3, vmCurrentToolImageURI, R.drawable.placeholder);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same tool causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentToolFullnameNewlineWithTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentToolAvailableString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView7, vmCurrentVehicleImageURI, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentVehicleFullnameNewlineWithTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCurrentVehicleAvailableString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView11, vmCurrentContainerImageURI, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCurrentContainerFullnameNewlineWithTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmCurrentContainerAvailableString);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // With no vm or no chooser yet, null goes to the included binding.
            this.mboundView18.setVm(vmEmployeeChooser);
        }
        // Runs the child's pending work after its setVm above, so the include is current when this
        // pass ends. If the child has no dirty bits, this does nothing.
        executeBindingsOn(mboundView18);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each case rereads mVm, so a click reaches the model bound at click time. With no vm the
        // click is ignored.
        switch(sourceId) {
            // Id 1, the takeover button.
            case 1: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The binding only passes the click on; any state change happens in the view
                    // model.
                    vm.onTakeoverClicked();
                }
                break;
            }
            // Id 2, the return button.
            case 2: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onReturnClicked();
                }
                break;
            }
            // Id 3, the confirm button.
            case 3: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onConfirmClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.employeeChooser
        flag 2 (0x4L): vm.currentTool
        flag 3 (0x8L): vm.currentVehicle
        flag 4 (0x10L): vm.currentContainer
        flag 5 (0x20L): vm.brandImageSet
        flag 6 (0x40L): null
    flag mapping end*/
}
