/*
 * Fills a navigation row (a LinearLayout holding an ImageView and a TextView) from an
 * IBaseProduct's main image URL and main title. setVm and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes those bits under the lock and writes both views when
 * any of bits 0x1 and 0x2 is set. A null product sends null to both views.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.product.IBaseProduct;

public class ViewNavigationItemBindingImpl extends ViewNavigationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into slots 0 to 2; there are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so bind(view) can return it later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the views even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending vm bit; 0x2 still passes the 0x3 mask, so nothing is
                // skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setVm or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted, and other ids return false. A value that is not an IBaseProduct
        // fails the cast.
        if (BR.vm == variableId) {
            setVm((IBaseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IBaseProduct Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the vm change; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of the vm property; the views themselves change only in the later
        // binding pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so changes inside the product need a fresh setVm to
        // appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a concurrent setVm set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidWidgetTextViewTextVmGetMainTitle = null;
        java.lang.String vmGetMainImageUrl = null;
        ch.veldenor.debrunner.model.product.IBaseProduct vm = mVm;

        // After setVm the flags are 0x1, and 0x1 & 0x3 = 1, so title and URL are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getMainTitle()
                    androidWidgetTextViewTextVmGetMainTitle = vm.getMainTitle();
                    // read vm.getMainImageUrl()
                    vmGetMainImageUrl = vm.getMainImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null here; the placeholder drawable is passed along with it.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmGetMainImageUrl, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidWidgetTextViewTextVmGetMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
