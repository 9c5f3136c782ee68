/*
 * Keeps one EditText in two-way sync with the basket detail view model's telavis text, and shows
 * the required-field marker only when that field is mandatory. setVmBasketdetail and property
 * notices routed through onFieldChange set bits in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits and writes only the views each bit affects.
 * Text typed into the EditText flows the other way, through editTextandroidTextAttrChanged into
 * setTelavis. The bits are 0x1 for a new view model or an all-properties notice, 0x2 for a telavis
 * notice, and 0x4 for a full rebind.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewBasketTelavisBindingImpl extends ViewBasketTelavisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding tag and are found by id. The values 3 and 4 are their slots
        // in the bindings array, after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
    }
    @Nullable
    private final androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBasketdetail.telavis
            //         is vmBasketdetail.setTelavis(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vmBasketdetail != null
            boolean vmBasketdetailJavaLangObjectNull = false;
            // vmBasketdetail
            ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;

            vmBasketdetailJavaLangObjectNull = (vmBasketdetail) != (null);
            if (vmBasketdetailJavaLangObjectNull) {
                vmBasketdetail.setTelavis(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;


    public ViewBasketTelavisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: three tagged views plus the two id-mapped views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasketTelavisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is the view model, registered in
        // setVmBasketdetail and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.basket.setTag(null);
        this.editText.setTag(null);
        this.requiredField3.setTag(null);
        setRootTag(root);
        // Requests the first bind pass, so the text, marker visibility and text watcher are all
        // written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches every mask that executeBindings tests
                // (0x7, 0x5 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a telavis-only 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.vmBasketdetail == variableId) {
            setVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmBasketdetail(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail) {
        // Moves observation in slot 0 to the new view model, so its later property notices reach
        // onFieldChange.
        updateRegistration(0, VmBasketdetail);
        this.mVmBasketdetail = VmBasketdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmBasketdetail);
        // Several calls before the pending pass runs merge into one executeBindings pass, because
        // each call only ORs bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasketdetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasketdetail(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketdetail, int fieldId) {
        // Only fieldId 0 (all properties) and BR.telavis mark the binding dirty. Any other
        // property notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.telavis) {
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBasketdetailMandatoryTelavisViewVISIBLEViewGONE = 0;
        java.lang.String vmBasketdetailTelavis = null;
        boolean vmBasketdetailMandatoryTelavis = false;
        ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketdetail = mVmBasketdetail;

        if ((dirtyFlags & 0x7L) != 0) {

                // The mandatory flag is read only for 0x1 or 0x4, so a telavis-only change (0x2)
                // skips it. With a null view model the flag stays false and the marker becomes
                // GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if (vmBasketdetail != null) {
                        // read vmBasketdetail.mandatoryTelavis
                        vmBasketdetailMandatoryTelavis = vmBasketdetail.isMandatoryTelavis();
                    }
                    if(vmBasketdetailMandatoryTelavis) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    // read vmBasketdetail.mandatoryTelavis ? View.VISIBLE : View.GONE
                    vmBasketdetailMandatoryTelavisViewVISIBLEViewGONE = ((vmBasketdetailMandatoryTelavis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The text is re-read on any of the three bits. With a null view model it stays
                // null and is passed to setText as is.
                if (vmBasketdetail != null) {
                    // read vmBasketdetail.telavis
                    vmBasketdetailTelavis = vmBasketdetail.getTelavis();
                }
        }
        // Example: a telavis notice leaves dirtyFlags at 0x2. Since 0x2 & 0x7 is nonzero, the text
        // is rewritten; 0x2 & 0x4 and 0x2 & 0x5 are both 0, so the watcher and the marker are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmBasketdetailTelavis);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs only the inverse listener; the three null callbacks add no other text
            // hooks. This runs only on a full rebind, so ordinary text updates keep the watcher
            // already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.requiredField3.setVisibility(vmBasketdetailMandatoryTelavisViewVISIBLEViewGONE);
        }
    }
}
