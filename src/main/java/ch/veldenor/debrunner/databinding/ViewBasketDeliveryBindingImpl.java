/*
 * Drives the delivery layout from a DeliveryMethodChooser in one direction. The checkbox state and
 * the EditText text come from the model, and the visibility of an inner LinearLayout and of
 * requiredField3 follow shouldBeVisible and isMandatory. User actions come back through
 * OnCheckedChangeListener and OnClickListener wrappers. These call the _internalCallback methods,
 * which forward to vm.onCheckedChange and vm.onClicked. A new model or an _all notification sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings consumes these bits: 0x1 rebinds values,
 * while 0x2 rebinds values and also attaches the listeners.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener;
import ch.veldenor.debrunner.generated.callback.OnClickListener;

public class ViewBasketDeliveryBindingImpl extends ViewBasketDeliveryBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions go into slots 5 and 6, after the five tagged views in slots 0
        // to 4.
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ViewBasketDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 binding slots: tagged views in 0 to 4 and the id-mapped views in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewBasketDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: requiredField3 is slot 1, editText 2, the
        // inner layout 3 and checkBox 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.basket.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        // The inner layout in slot 3 is held only here, as the view whose visibility follows
        // shouldBeVisible.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.requiredField3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnCheckedChangeListener(this, 2);
        // The ids 2 and 1 come back as sourceId, and both callbacks ignore it. The wrappers are
        // built before invalidateAll so the first pass can attach them.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one-time listener install. It also lies inside the 0x3 mask, so
                // the values are bound too.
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
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser Vm) {
        // Registers the new model as local field 0 so its notifications reach onChangeVm.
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
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser Vm, int fieldId) {
        // Only _all is handled. A single-property notification returns false and changes nothing,
        // so the model must notify for all properties to refresh this view.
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
        boolean vmChecked = false;
        int vmIsMandatoryViewVISIBLEViewGONE = 0;
        int vmShouldBeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmCurrentDeliveryMethod = null;
        boolean vmIsMandatory = false;
        boolean vmShouldBeVisible = false;
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the defaults stay in place: unchecked, null text, and both views
                // GONE.
                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.isChecked();
                    // read vm.currentDeliveryMethod
                    vmCurrentDeliveryMethod = vm.currentDeliveryMethod();
                    // read vm.isMandatory
                    vmIsMandatory = vm.isMandatory();
                    // read vm.shouldBeVisible
                    vmShouldBeVisible = vm.shouldBeVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsMandatory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShouldBeVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isMandatory() ? View.VISIBLE : View.GONE
                vmIsMandatoryViewVISIBLEViewGONE = ((vmIsMandatory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.shouldBeVisible() ? View.VISIBLE : View.GONE
                vmShouldBeVisibleViewVISIBLEViewGONE = ((vmShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four view updates happen together. For example, isMandatory true and shouldBeVisible
        // false give requiredField3 VISIBLE and the inner layout GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentDeliveryMethod);
            this.mboundView3.setVisibility(vmShouldBeVisibleViewVISIBLEViewGONE);
            this.requiredField3.setVisibility(vmIsMandatoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full-invalidate pass. The null inverse listener means checkbox
            // changes reach the model only through mCallback10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback10, (androidx.databinding.InverseBindingListener)null);
            this.editText.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm when the event fires, so events go to the current model. With no model, the
        // event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Only the new checked state is passed on; the CompoundButton argument is not
            // forwarded.
            vm.onCheckedChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A tap on editText is forwarded as onClicked, with no view argument.
            vm.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isMandatory() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vm.isMandatory() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.shouldBeVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.shouldBeVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
