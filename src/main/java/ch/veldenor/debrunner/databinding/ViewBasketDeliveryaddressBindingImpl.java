/*
 * Binds an AddressChooser to the delivery-address layout in one direction. The EditText shows
 * currentAddress, and the whole root layout is shown or hidden by shouldBeVisible. Taps on the
 * EditText go through an OnClickListener wrapper to _internalCallbackOnClick, which calls
 * vm.onClicked. setVm and _all notifications set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears these bits under the lock, rebinds values for either bit, and
 * on 0x2 also attaches the click listener and hides requiredField3.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.generated.callback.OnClickListener;

public class ViewBasketDeliveryaddressBindingImpl extends ViewBasketDeliveryaddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the views found by id, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public ViewBasketDeliveryaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 2 tagged, 3 and 4 mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewBasketDeliveryaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // requiredField3 sits in slot 1 and editText in slot 2, which differs from the parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.basket.setTag(null);
        this.editText.setTag(null);
        this.requiredField3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // mCallback33 exists before this call, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 triggers the listener setup and, being inside the 0x3 mask, the value
                // rebind.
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
        // Only vm is accepted; other ids return false with no change.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser Vm) {
        // Moves observation to the new model as local field 0. Any old model stops notifying this
        // binding.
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
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser Vm, int fieldId) {
        // Only _all causes a refresh. Notifying a single property returns false and leaves the
        // views as they are.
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
        int vmShouldBeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmCurrentAddress = null;
        boolean vmShouldBeVisible = false;
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the address text is null and the root is GONE.
                if (vm != null) {
                    // read vm.currentAddress
                    vmCurrentAddress = vm.currentAddress();
                    // read vm.shouldBeVisible
                    vmShouldBeVisible = vm.shouldBeVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShouldBeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.shouldBeVisible() ? View.VISIBLE : View.GONE
                vmShouldBeVisibleViewVISIBLEViewGONE = ((vmShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hides the whole root layout, not just the field. For example, shouldBeVisible false
            // gives GONE for basket and everything inside it.
            this.basket.setVisibility(vmShouldBeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.editText.setOnClickListener(mCallback33);
            // Set once on the full-invalidate pass and never changed later, so the required marker
            // always stays hidden in this layout.
            this.requiredField3.setVisibility(android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Uses the model current at tap time. If no model is set, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.shouldBeVisible() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vm.shouldBeVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
