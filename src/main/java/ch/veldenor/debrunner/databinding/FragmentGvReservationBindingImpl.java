/*
 * Concrete binding that keeps the reservation screen and a GVReservationDetailViewModel in step.
 * Change notices from the view model, its employee picker and its reservation item list come in
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings then takes a snapshot of
 * those bits, reads only the getters whose bits are set, and writes the results into the views.
 * Text typed into the comment and location fields goes back to the view model through inverse
 * listeners. Five click listeners pass a source id to _internalCallbackOnClick, which calls the
 * matching view model action. The included employees layout is a child binding: its invalidation,
 * lifecycle owner and binding pass are all forwarded from here.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentGvReservationBindingImpl extends FragmentGvReservationBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the mapBindings array size. Slot 1 (the LinearLayout) includes
        // view_gv_employees, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_gv_employees"},
            new int[] {11},
            new int[] {R.layout.view_gv_employees});
        // No view is looked up only by id; every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewGvEmployeesBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source ids given in the constructor: 1 opens the from-date picker, 2 the to-date picker, 3
     * adds an item, 4 saves and 5 cancels.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Runs when the user edits txtComment. It copies the field's current text into vm.setComment,
     * and does nothing if no view model is set.
     */
    private androidx.databinding.InverseBindingListener txtCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment
            //         is vm.setComment(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtComment);
            // localize variables for thread safety
            // vm
            ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel vm = mVm;
            // vm.setComment(callbackArg_0)
            boolean vmJavaLangObjectNull = false;



            // mVm is read once into a local, so the null check and the setter call use the same
            // reference even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setComment(callbackArg_0);
            }
        }
    };
    /**
     * Same inverse path as the comment field, writing the text of txtLocation into vm.setLocation.
     */
    private androidx.databinding.InverseBindingListener txtLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.location
            //         is vm.setLocation(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLocation);
            // localize variables for thread safety
            // vm
            ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel vm = mVm;
            // vm.setLocation(callbackArg_0)
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setLocation(callbackArg_0);
            }
        }
    };

    public FragmentGvReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGvReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 for the view model, 1 for its employee picker and 2 for its
        // reservation item list. Slot 0 of bindings is the root ScrollView.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, which leaves the views' tag
        // property free.
        this.btnAddItem.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.dpDateFrom.setTag(null);
        this.dpDateTo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ch.veldenor.debrunner.databinding.ViewGvEmployeesBinding) bindings[11];
        // Registers the included employees binding as a child, so it follows this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView11);
        this.rvReservationItems.setTag(null);
        this.scrlReservationView.setTag(null);
        this.txtComment.setTag(null);
        this.txtLocation.setTag(null);
        this.txtReservationTitle.setTag(null);
        // Links root to this binding so a later bind lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 5);
        // Each id must match a case in _internalCallbackOnClick; an id with no case makes the
        // click do nothing.
        mCallback21 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        mCallback19 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback20 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback22 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 4);
        // Sets the one-time flag, so the first executeBindings attaches the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every read mask in executeBindings contains 0x200, so
                // this single bit forces all reads and writes, plus the one-time listener setup.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated as well, because its state is not covered by this binding's
        // flags.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding's flags is set or the child still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel Vm) {
        // Moves the slot-0 observer from the previous view model to the new one, or drops it when
        // Vm is null. Later property changes then arrive as localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model causes all of its values to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it at once; several changes before the
        // next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData-style sources follow
        // the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; slots other than 0 to 2
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmployeePicker((ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser) object, fieldId);
            case 2 :
                return onChangeVmReservationItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel Vm, int fieldId) {
        // A BR._all notice marks the whole view model dirty. A single property maps to one bit:
        // for example, a title change sets 0x8, which only the mask 0x209 contains, so only the
        // title is read and written again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateFrom) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dateTo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.comment) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.reservationItems) {
            // Replacing the list property shares bit 0x4 with changes to the list's contents, so
            // both cause a new list binding.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iOnReservationItemClicked) {
            // 0x100 appears only in mask 0x305, so a new click handler rebinds the item list
            // together with its items.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown field id leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }
    private boolean onChangeVmEmployeePicker(ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser VmEmployeePicker, int fieldId) {
        // Only a BR._all notice from the picker marks it dirty; notices for single properties are
        // not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReservationItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem> VmReservationItems, int fieldId) {
        // Only a BR._all notice from the list sets the list bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while bindings run
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateFrom = null;
        java.lang.String vmDateTo = null;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem> vmReservationItems = null;
        java.lang.String vmComment = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel vm = mVm;
        java.lang.String vmLocation = null;
        ch.veldenor.debrunner.views.geraeteverwaltung.IOnReservationItemClicked vmIOnReservationItemClicked = null;
        java.lang.String vmTitle = null;
        ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser vmEmployeePicker = null;

        // 0x3ff covers all ten flags, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x209L) != 0)) {

                    // With no view model, the value stays null, and the later setText clears the
                    // view.
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (vm != null) {
                        // read vm.dateTo
                        vmDateTo = vm.getDateTo();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (vm != null) {
                        // read vm.dateFrom
                        vmDateFrom = vm.getDateFrom();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.getLocation();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (vm != null) {
                        // read vm.employeePicker
                        vmEmployeePicker = vm.employeePicker;
                    }
                    // Runs even when vm is null, so the observer is moved off the old picker and
                    // slot 1 follows the current one.
                    updateRegistration(1, vmEmployeePicker);
            }
            // The items and the click handler are read together because bindListGrid needs both; a
            // change to either one rebinds the list.
            if (((dirtyFlags & 0x305L) != 0)) {

                    if (vm != null) {
                        // read vm.reservationItems
                        vmReservationItems = vm.getReservationItems();
                        // read vm.iOnReservationItemClicked
                        vmIOnReservationItemClicked = vm.getIOnReservationItemClicked();
                    }
                    // Moves slot 2 to the current list, or removes it when the view model is null.
                    updateRegistration(2, vmReservationItems);
            }
        }
        // 0x200 is set only by invalidateAll, so the click listeners and text watchers are
        // attached on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAddItem.setOnClickListener(mCallback21);
            this.btnCancel.setOnClickListener(mCallback23);
            this.btnSave.setOnClickListener(mCallback22);
            this.dpDateFrom.setOnClickListener(mCallback19);
            this.dpDateTo.setOnClickListener(mCallback20);
            // Only the after-change slot gets a callback: the inverse listener, which makes every
            // edit write back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLocationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // TextViewBindingAdapter.setText skips text that equals the current content, which
            // keeps the write-back from looping through the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dpDateFrom, vmDateFrom);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dpDateTo, vmDateTo);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The child receives the current picker, or null when no view model is set.
            this.mboundView11.setVm(vmEmployeePicker);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // When no view model is set, bindListGrid receives null for both the items and the
            // click handler.
            ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungMyReservationItemBinding.bindListGrid(this.rvReservationItems, vmReservationItems, vmIOnReservationItemClicked);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, vmComment);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, vmLocation);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The title is set directly rather than through the adapter, so it is written again
            // even when the text is unchanged.
            this.txtReservationTitle.setText(vmTitle);
        }
        // Runs the child's pending bindings in the same pass, after the child has received its new
        // picker.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId comes from the callback ids set in the constructor. Each case reads mVm again
        // and does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openDatePickerTo();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.addItem();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.save();
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.employeePicker
        flag 2 (0x4L): vm.reservationItems
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.dateFrom
        flag 5 (0x20L): vm.dateTo
        flag 6 (0x40L): vm.location
        flag 7 (0x80L): vm.comment
        flag 8 (0x100L): vm.iOnReservationItemClicked
        flag 9 (0x200L): null
    flag mapping end*/
}
