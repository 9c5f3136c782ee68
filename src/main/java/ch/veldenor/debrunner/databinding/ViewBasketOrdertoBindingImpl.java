/*
 * Binds a BasketInvoiceChooser to an invoice row. The row's visibility follows shouldBeVisible,
 * the field shows currentInvoice, and clicks on the field go to onClicked. setVm or a whole-object
 * change sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits under the
 * lock, applies the values, and attaches the click listener only when 0x2 is set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewBasketOrdertoBindingImpl extends ViewBasketOrdertoBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds places textView11, requiredField and imageView21 in slots 2, 3 and 4; basket
     * and editText are found by tag at slots 0 and 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.requiredField, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
    }
    /**
     * Built once in the constructor; its id 1 is passed as sourceId, but the handler does not
     * branch on it.
     */
    private ch.veldenor.debrunner.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view hierarchy root, searched for the bound views.
     */
    public ViewBasketOrdertoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasketOrdertoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: imageView21 comes from slot 4 and
        // textView11 from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.basket.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        mCallback2 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass fills the views and installs the listener.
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
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser Vm) {
        // Re-registers observation on the new model before storing it, so only the new model's
        // notifications reach onFieldChange.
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
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser Vm, int fieldId) {
        // Only a whole-object notification triggers a refresh; a single-property change returns
        // false and is not bound.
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
        // The snapshot and the reset happen together, so marks made during this pass are handled
        // the next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentInvoice = null;
        boolean vmShouldBeVisible = false;
        int vmShouldBeVisibleViewVISIBLEViewGONE = 0;

        ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves shouldBeVisible false and the text null, so the row is GONE
                // and the field is cleared.
                if (vm != null) {
                    // read vm.currentInvoice()
                    vmCurrentInvoice = vm.currentInvoice();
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

            // Example: shouldBeVisible true gives View.VISIBLE, and false gives View.GONE, which
            // also frees the row's space.
            this.basket.setVisibility(vmShouldBeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentInvoice);
        }
        // Clicks stay wired after later model swaps, because the listener reads mVm on each event.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editText.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Clicks made while no model is set are ignored.
        if (vmJavaLangObjectNull) {



            vm.onClicked();
        }
    }
}
