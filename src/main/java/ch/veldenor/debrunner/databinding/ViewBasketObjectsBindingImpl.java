/*
 * Binds an AddressChooser view model to a basket row that holds a checkbox, an address field and a
 * required-field marker, and sends checkbox and click events back to the model. setVm, or a
 * whole-object change from the model, sets dirty bit 0x1, and invalidateAll sets bit 0x2; both ask
 * for a rebind. executeBindings takes and clears the bits under the object lock, reads the model
 * once and pushes its text, checked state and four visibilities into the views. Listeners are
 * attached only when 0x2 is set, and each event reads the current model at the moment it fires.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewBasketObjectsBindingImpl extends ViewBasketObjectsBinding  implements ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener.Listener, ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and sViewsWithIds maps the two id-only views to slots 5 and 6
     * of the seven-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
    }
    /**
     * Inner container whose visibility follows shouldBeVisible; it has no public field, so it is
     * held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Forwards checkbox changes to _internalCallbackOnCheckedChanged; it is created once in the
     * constructor and attached during a full rebind.
     */
    private ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener mCallback1;
    /**
     * Forwards clicks on the address field to _internalCallbackOnClick.
     */
    private ch.veldenor.debrunner.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view hierarchy root, searched for the bound views.
     */
    public ViewBasketObjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: tagged views at 0 to 4 and the two id-only views at 5 and
        // 6, as set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBasketObjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find the bound views.
        this.basket.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.requiredField2.setTag(null);
        setRootTag(root);
        mCallback1 = new ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback2 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first pass both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending 0x1 is absorbed, because 0x2 alone
                // already makes executeBindings read the model and apply every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser Vm) {
        // Moves observation from the old model to the new one, so later notifications from the new
        // object reach onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the model changed; executeBindings then refreshes the view values but
            // does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for a single property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change marked during this pass
        // is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentAddress = null;
        boolean vmShouldBeVisible = false;
        boolean vmIsChecked = false;
        boolean vmIsVisible = false;
        boolean vmIsMandatory = false;
        boolean vmIsVisibleVmShouldBeVisible = false;
        int vmShouldBeVisibleViewVISIBLEViewGONE = 0;
        int vmIsVisibleViewVISIBLEViewGONE = 0;
        int vmIsMandatoryViewVISIBLEViewGONE = 0;
        int vmIsVisibleVmShouldBeVisibleViewVISIBLEViewGONE = 0;

        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm = mVm;

        // The model is read when either bit 0x1 or bit 0x2 is set, and both lead to the same full
        // set of reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every flag stays false and the text stays null, so all four
                // views end up GONE, the checkbox unchecked and the field empty.
                if (vm != null) {
                    // read vm.currentAddress()
                    vmCurrentAddress = vm.currentAddress();
                    // read vm.shouldBeVisible()
                    vmShouldBeVisible = vm.shouldBeVisible();
                    // read vm.isChecked()
                    vmIsChecked = vm.isChecked();
                    // read vm.isVisible()
                    vmIsVisible = vm.isVisible();
                    // read vm.isMandatory()
                    vmIsMandatory = vm.isMandatory();
                }
                // read vm.isVisible() || vm.shouldBeVisible()
                vmIsVisibleVmShouldBeVisible = vmIsVisible || vmShouldBeVisible;
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsVisibleVmShouldBeVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.shouldBeVisible() ? View.VISIBLE : View.GONE
                vmShouldBeVisibleViewVISIBLEViewGONE = ((vmShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.isVisible() || vm.shouldBeVisible()) ? View.VISIBLE : View.GONE
                vmIsVisibleVmShouldBeVisibleViewVISIBLEViewGONE = ((vmIsVisibleVmShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsMandatory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShouldBeVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.isVisible() ? View.VISIBLE : View.GONE
                vmIsVisibleViewVISIBLEViewGONE = ((vmIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read vm.isMandatory() ? View.VISIBLE : View.GONE
                vmIsMandatoryViewVISIBLEViewGONE = ((vmIsMandatory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isVisible false and shouldBeVisible true make the basket row and the inner
            // container VISIBLE while the address field is GONE; when both are false, all three
            // are hidden.
            this.basket.setVisibility(vmIsVisibleVmShouldBeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsChecked);
            this.editText.setVisibility(vmIsVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentAddress);
            this.mboundView3.setVisibility(vmShouldBeVisibleViewVISIBLEViewGONE);
            // The required marker shows only when isMandatory is true.
            this.requiredField2.setVisibility(vmIsMandatoryViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            // No inverse listener is passed, so the checked state is not written back through
            // two-way binding; the change reaches only onCheckedChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.editText.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The model is read at event time, so an event after setVm(null) is dropped and an event
        // after a swap goes to the new model.
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // callbackArg_1 is the new checked state; sourceId and the button itself are not
            // consulted.
            vm.onCheckedChange(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The click reaches onClicked with no arguments, so the clicked view is not passed on.
            vm.onClicked();
        }
    }
}
