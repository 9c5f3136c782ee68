/*
 * Binds a BasketDetailViewModel to a reference-text row in both directions: getReferenztext fills
 * the field, and each edit of the field is written back through setReferenztext. The required
 * marker shows when isMandatoryReferenztext is true. The dirty bits are 0x1 for a new model or a
 * whole-object change, 0x2 for a referenztext notification, and 0x4 for invalidateAll.
 * executeBindings uses these bits to choose which views to touch, and it attaches the text watcher
 * only when 0x4 is set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewBasketReftextBindingImpl extends ViewBasketReftextBinding  {

    /**
     * sViewsWithIds puts textView11 and imageView21 at slots 3 and 4, and the tagged views fill
     * slots 0 to 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBasketdetail.getReferenztext()
            //         is vmBasketdetail.setReferenztext(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vmBasketdetail != null
            boolean vmBasketdetailJavaLangObjectNull = false;
            // vmBasketdetail
            ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;


            // vmBasketdetail != null
            vmBasketdetailJavaLangObjectNull = (vmBasketdetail) != (null);
            // Edits made while no model is set are not stored anywhere.
            if (vmBasketdetailJavaLangObjectNull) {




                // Passes the whole field content, so the model always receives the text as it
                // stands after the edit.
                vmBasketdetail.setReferenztext(callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view hierarchy root, searched for the bound views.
     */
    public ViewBasketReftextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasketReftextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // requiredField3 comes from slot 1 and editText from slot 2, swapped relative to the
        // parameter order.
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
        // Leaves only bit 0x4 set, so the first pass sets the text, the marker and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here because 0x2 is taken by BR.referenztext.
                mDirtyFlags = 0x4L;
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
        if (BR.vmBasketdetail == variableId) {
            setVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmBasketdetail(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail) {
        // Moves observation to the new model, so its referenztext and whole-object notifications
        // arrive in onChangeVmBasketdetail.
        updateRegistration(0, VmBasketdetail);
        this.mVmBasketdetail = VmBasketdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmBasketdetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasketdetail(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail, int fieldId) {
        // BR._all sets 0x1, which causes a full reread; BR.referenztext sets 0x2, which updates
        // only the text; any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.referenztext) {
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
        synchronized(this) {
            // Clearing the flags under the lock keeps a notification that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBasketdetailReferenztext = null;
        boolean vmBasketdetailMandatoryReferenztext = false;
        int vmBasketdetailIsMandatoryReferenztextViewVISIBLEViewGONE = 0;

        ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;

        // The mask 0x7 covers every bit, so the text is reread for any change.
        if ((dirtyFlags & 0x7L) != 0) {


                    // A null model leaves the text null, which clears the field.
                    if (vmBasketdetail != null) {
                        // read vmBasketdetail.referenztext
                        vmBasketdetailReferenztext = vmBasketdetail.getReferenztext();
                    }

            // The mandatory flag is re-read only on replacement or full rebind. A referenztext
            // change alone leaves it as is.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vmBasketdetail != null) {
                        // read vmBasketdetail.mandatoryReferenztext
                        vmBasketdetailMandatoryReferenztext = vmBasketdetail.isMandatoryReferenztext();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmBasketdetailMandatoryReferenztext) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vmBasketdetail.mandatoryReferenztext ? View.VISIBLE : View.GONE
                    vmBasketdetailIsMandatoryReferenztextViewVISIBLEViewGONE = ((vmBasketdetailMandatoryReferenztext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: after a referenztext notification only 0x2 is set, so the field text is
        // rewritten and the marker and the watcher are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmBasketdetailReferenztext);
        }
        // The listener object is created once with the binding and is passed again on each full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
        }
        // This guard matters because the local visibility defaults to 0, which is View.VISIBLE;
        // without it, a referenztext-only pass would show the marker.
        if ((dirtyFlags & 0x5L) != 0) {

            this.requiredField3.setVisibility(vmBasketdetailIsMandatoryReferenztextViewVISIBLEViewGONE);
        }
    }
}
