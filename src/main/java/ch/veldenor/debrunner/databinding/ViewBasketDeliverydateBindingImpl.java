/*
 * Binds a DeliveryDateChooser to the delivery-date row. Its coosername and currentDate() go into
 * textView11 and editText, isMandatory() shows or hides requiredField3, and a click on editText
 * calls onClicked() on the chooser. setVm and change events from the registered chooser set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 means the chooser changed, and bit 0x2 means a full
 * refresh, which is the only case that attaches the click listener.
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

public class ViewBasketDeliverydateBindingImpl extends ViewBasketDeliverydateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView21 has no expression, so it is found by id and stored at index 4, the slot
        // later cast to ImageView.
        sViewsWithIds.put(R.id.imageView21, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewBasketDeliverydateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills, indices 0 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasketDeliverydateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 holds the chooser registered in setVm.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.basket.setTag(null);
        this.editText.setTag(null);
        this.requiredField3.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Schedules the first pass, so the views are filled and the listener set even if setVm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2 alone already passes the 0x3
                // checks in executeBindings.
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
        // vm is the only variable accepted here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.vm == variableId) {
            // A non-null value of another type throws ClassCastException on this cast; null clears
            // the chooser.
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser Vm) {
        // Moves observation in slot 0 to the new chooser, so its change events reach onFieldChange
        // with localFieldId 0.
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
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser Vm, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties marks the chooser dirty; a notification for a single
            // field id returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views are
            // updated sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCoosername = null;
        java.lang.String vmCurrentDate = null;
        boolean vmIsMandatory = false;
        int vmIsMandatoryViewVISIBLEViewGONE = 0;
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser vm = mVm;

        // 0x3 covers 0x1 from setVm or a change event and 0x2 from invalidateAll. For example,
        // setVm alone leaves 0x1, which updates the texts and visibility but skips the listener
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chooser both texts stay null and vmIsMandatory stays false, so
                // requiredField3 becomes GONE.
                if (vm != null) {
                    // read vm.coosername
                    vmCoosername = vm.getCoosername();
                    // read vm.currentDate()
                    vmCurrentDate = vm.currentDate();
                    // read vm.isMandatory()
                    vmIsMandatory = vm.isMandatory();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsMandatory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isMandatory() ? View.VISIBLE : View.GONE
                vmIsMandatoryViewVISIBLEViewGONE = ((vmIsMandatory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentDate);
            this.requiredField3.setVisibility(vmIsMandatoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmCoosername);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // full refreshes, not on every setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editText.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser vm = mVm;


        // sourceId is not checked because mCallback13, created with id 1, is the only callback; a
        // click with no chooser set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClicked();
        }
    }
}
