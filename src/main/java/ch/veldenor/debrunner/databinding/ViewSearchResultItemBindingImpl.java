/*
 * Fills one search result row from vm. setVm stores the product and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, run later by the framework, takes and clears the flags
 * under the lock. If either bit is set, it reads the image URL, title and subtitle once, passes
 * the URL with R.drawable.placeholder to bindImageUrl, and writes the texts to the two text views.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds a search result's image, title and subtitle. The product is not observed, so a change
 * inside it shows only after setVm or invalidateAll.
 */
public class ViewSearchResultItemBindingImpl extends ViewSearchResultItemBinding  {

    /**
     * Both null: no included layouts and no views with ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 image, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slot: vm is an IBaseProduct, which is not Observable.
        super(bindingComponent, root, 0
            );
        // Indices follow the slot order noted in the public constructor; a view order that differs
        // from it makes these casts fail.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass runs even without setVm and writes null for
        // all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 mask, so a full pass still
                // runs.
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
            setVm((ch.veldenor.debrunner.model.product.IBaseProduct) variable);
        }
        else {
            // Unknown variable ids return false, so the caller learns this layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.product.IBaseProduct Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so the flag is
            // not lost mid-pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMainImageUrl = null;
        java.lang.String vmMainTitle = null;
        java.lang.String vmSubTitle = null;
        ch.veldenor.debrunner.model.product.IBaseProduct vm = mVm;

        // Example: setVm on a new row gives flags 0x3 (0x2 from construction is still pending), or
        // 0x1 alone once that first pass has run; either way the AND is nonzero and the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all three stay null, so the texts get null and bindImageUrl gets
                // a null URL.
                if (vm != null) {
                    // read vm.mainImageUrl
                    vmMainImageUrl = vm.getMainImageUrl();
                    // read vm.mainTitle
                    vmMainTitle = vm.getMainTitle();
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image, title and subtitle are all written on every pass, so a recycled row keeps
            // nothing of its previous product.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmMainImageUrl, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
