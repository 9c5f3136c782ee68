/*
 * Keeps one EditText in the commission layout in step with the orderHeadText of a
 * BasketDetailViewModel, in both directions. Setting the view model, or a change notification from
 * it, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and writes the model's text into the EditText. On the first pass it also
 * installs a text watcher, which feeds user edits back through setOrderHeadText. The view model
 * must be supplied with setVmBasketdetail or setVariable; until then null is bound as the text.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewBasketCommissionBindingImpl extends ViewBasketCommissionBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to binding slots 2 and 3, so
        // mapBindings can still find textView11 and imageView21 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change and reads the current text. If no view model is set yet,
            // the edit is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;
            if (vmBasketdetail != null) {
                vmBasketdetail.setOrderHeadText(callbackArg_0);
            }
        }
    };

    public ViewBasketCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 and 1 hold tagged views, and slots 2 and 3
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewBasketCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model, registered as local field
        // 0. Each cast depends on the slot order that mapBindings produced.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.basket.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which binds the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which marks the one-time watcher install. Because 0x4 falls
                // inside the 0x7 mask, the text is rebound as well.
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
        // Only vmBasketdetail is accepted. Any other id changes nothing and returns false.
        if (BR.vmBasketdetail == variableId) {
            setVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmBasketdetail(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail) {
        // Moves observation to the new model so its later notifications arrive in onFieldChange as
        // local field 0. A null model only drops the old registration.
        updateRegistration(0, VmBasketdetail);
        this.mVmBasketdetail = VmBasketdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vmBasketdetail property changed, separately
        // from scheduling the rebind.
        notifyPropertyChanged(BR.vmBasketdetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is registered, so any other id falls through and returns false,
                // which means no rebind.
                return onChangeVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasketdetail(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail, int fieldId) {
        // BR._all sets 0x1 and orderHeadText sets 0x2. Both lie inside the 0x7 mask, so either one
        // rebinds the text, and the watcher is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderHeadText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property of the view model is ignored, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. Changes that arrive while binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBasketdetailOrderHeadText = null;
        ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;

        // Mask 0x7 covers all three flags, so a new model, a text change or a full invalidate each
        // re-read getOrderHeadText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmBasketdetail != null) {
                    // read vmBasketdetail.orderHeadText
                    vmBasketdetailOrderHeadText = vmBasketdetail.getOrderHeadText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmBasketdetailOrderHeadText);
        }
        // Runs only after invalidateAll. For example, after setVmBasketdetail alone the flags are
        // 0x1, so the text updates and the existing watcher stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBasketdetail
        flag 1 (0x2L): vmBasketdetail.orderHeadText
        flag 2 (0x4L): null
    flag mapping end*/
}
