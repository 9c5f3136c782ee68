package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds one amount input row in both directions. The amount and the secondary amount (e.g. a
 * length per piece) are written back to the vm on every edit. Touching the amount field clears
 * the other cart options, and the storage-length button puts a changed secondary amount back to
 * its default.
 */
public class ViewPpAddToCartBindingImpl extends ViewPpAddToCartBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text that does not parse as a number leaves the vm's amount unchanged.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            ch.veldenor.debrunner.model.product.cart.AddToCart vm = mVm;
            if (vm != null) {
                vm.setAmountString(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            ch.veldenor.debrunner.model.product.cart.AddToCart vm = mVm;
            if (vm != null) {
                vm.setSecondaryAmountString(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 is a new vm or all of its fields changed (AddToCart only calls notifyChange), and
     * 0x2 is a full rebind. Bits 0x4 to 0x20 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewPpAddToCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPpAddToCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm, registered under id 0 in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.product.cart.AddToCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.product.cart.AddToCart Vm) {
        // Registering vm as local field 0 routes its notifyChange calls to onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.product.cart.AddToCart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.product.cart.AddToCart Vm, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.product.cart.AddToCart vm = mVm;
        int vmTitleString = 0;
        java.lang.String vmAmountString = null;
        android.view.View.OnTouchListener vmOnTouchListener = null;
        java.lang.String vmAmountUnit = null;
        boolean vmSecondaryAmountVisible = false;
        int vmSecondaryAmountVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmSecondaryAmountString = null;
        boolean vmSecondaryAmountEditable = false;
        java.lang.String vmSecondaryAmountUnit = null;
        boolean vmHasFixedAndStorageLenghts = false;
        boolean vmFixedLength = false;
        boolean vmHasFixedAndStorageLenghtsVmFixedLength = false;
        int vmHasFixedAndStorageLenghtsVmFixedLengthViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the texts stay null, both flags stay false and the secondary
                // row and the button are GONE.
                if (vm != null) {
                    // read vm.titleString
                    vmTitleString = vm.getTitleString();
                    // read vm.amountString
                    vmAmountString = vm.getAmountString();
                    // read vm.onTouchListener
                    vmOnTouchListener = vm.getOnTouchListener();
                    // read vm.amountUnit
                    vmAmountUnit = vm.getAmountUnit();
                    // read vm.secondaryAmountVisible
                    vmSecondaryAmountVisible = vm.isSecondaryAmountVisible();
                    // read vm.secondaryAmountString
                    vmSecondaryAmountString = vm.getSecondaryAmountString();
                    // read vm.secondaryAmountEditable
                    vmSecondaryAmountEditable = vm.isSecondaryAmountEditable();
                    // read vm.secondaryAmountUnit
                    vmSecondaryAmountUnit = vm.getSecondaryAmountUnit();
                    // read vm.hasFixedAndStorageLenghts()
                    vmHasFixedAndStorageLenghts = vm.hasFixedAndStorageLenghts();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmSecondaryAmountVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHasFixedAndStorageLenghts) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.secondaryAmountVisible ? View.VISIBLE : View.GONE
                vmSecondaryAmountVisibleViewVISIBLEViewGONE = ((vmSecondaryAmountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // vm.fixedLength is read only when hasFixedAndStorageLenghts() is true (bit 0x20), as the
        // && short-circuits.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.fixedLength
                    vmFixedLength = vm.isFixedLength();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.hasFixedAndStorageLenghts() ? vm.fixedLength : false
                vmHasFixedAndStorageLenghtsVmFixedLength = ((vmHasFixedAndStorageLenghts) ? (vmFixedLength) : (false));
                // The button shows only while a fixed length differs from the storage length.
                vmHasFixedAndStorageLenghtsVmFixedLengthViewVISIBLEViewGONE = ((vmHasFixedAndStorageLenghtsVmFixedLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) takes the value as a string resource id.
            this.mboundView1.setText(vmTitleString);
            // setText skips an unchanged text, so a value just typed is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAmountString);
            ch.veldenor.debrunner.commons.bindings.EditTextBindings.bindOnTouch(this.mboundView2, vmOnTouchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAmountUnit);
            this.mboundView4.setVisibility(vmSecondaryAmountVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSecondaryAmountString);
            this.mboundView5.setEnabled(vmSecondaryAmountEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSecondaryAmountUnit);
            this.mboundView7.setVisibility(vmHasFixedAndStorageLenghtsVmFixedLengthViewVISIBLEViewGONE);
        }
        // The watchers and the listener never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }

    // Puts the secondary amount back to the storage length
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time. If vm is null, the click does nothing.
        ch.veldenor.debrunner.model.product.cart.AddToCart vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.resetSecondaryAmount();
        }
    }
}
