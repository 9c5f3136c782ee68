/*
 * Shows a NewDeliveryAddressChooser's currentAddress() in editText and routes clicks on editText
 * to onClicked(). The whole basket row is shown only when shouldBeVisible() is true. The chooser
 * is stored but not registered for change events, so the views follow it only when setVm or
 * invalidateAll requests a rebind. executeBindings clears mDirtyFlags and applies bit 0x1 for a
 * new chooser or 0x2 for a full refresh; only 0x2 attaches the click listener.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.generated.callback.OnClickListener;

public class ViewBasketNewdeliveryaddressBindingImpl extends ViewBasketNewdeliveryaddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView11 and imageView21 have no expressions and are located by id at indices 2 and 3.
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    private long mDirtyFlags = -1L;

    public ViewBasketNewdeliveryaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBasketNewdeliveryaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: setVm calls no updateRegistration, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.basket.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 passes both checks in executeBindings and also attaches the
                // listener.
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
            // A value of the wrong type throws ClassCastException on this cast; null clears the
            // chooser.
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentAddress = null;
        boolean vmShouldBeVisible = false;
        ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser vm = mVm;
        int vmShouldBeVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no chooser the address text is null and shouldBeVisible stays false, so the
                // row is set to GONE.
                if (vm != null) {
                    // read vm.currentAddress()
                    vmCurrentAddress = vm.currentAddress();
                    // read vm.shouldBeVisible()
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

            // basket is the root LinearLayout at index 0, so a false shouldBeVisible() hides the
            // whole row.
            this.basket.setVisibility(vmShouldBeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.editText.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser vm = mVm;


        // sourceId is ignored because mCallback25, created with id 1, is the only callback;
        // nothing happens without a chooser.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClicked();
        }
    }
}
