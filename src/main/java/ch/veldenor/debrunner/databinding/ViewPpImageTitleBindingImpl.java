/*
 * Pushes a ScanProductInfo into an image view and two text views. setVm sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings reads and clears the flags
 * under a lock, reads imageUrl, title and pharmacode once, and sets all three views together.
 * Nothing on the vm is observed, so new values show only after another setVm or invalidateAll.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds the product image, the title and the pharmacode of a ScanProductInfo.
 */
public class ViewPpImageTitleBindingImpl extends ViewPpImageTitleBinding  {

    /**
     * No includes and no views that only have ids, so only the four tagged views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPpImageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the ImageView, 2 the title TextView and 3 the
        // pharmacode TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPpImageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full rebind here fills all three views on the first pass, with null values if no vm
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 rebinds everything that 0x1 would.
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
        // Only BR.vm is handled and other ids return false; a non-null value of another type
        // throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.product.parts.ScanProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.product.parts.ScanProductInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks learn of the new vm before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock makes a setVm that arrives during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.product.parts.ScanProductInfo vm = mVm;
        java.lang.String vmImageUrl = null;
        java.lang.String vmTitle = null;
        java.lang.String vmPharmacode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all three values stay null and are still pushed, so the views
                // drop what a previous product showed.
                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.pharmacode
                    vmPharmacode = vm.getPharmacode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindImageUrl receives the URL together with R.drawable.placeholder; how a null URL
            // is shown is left to that method.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmImageUrl, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
            // Title and pharmacode are set independently, so a null pharmacode clears only its own
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPharmacode);
        }
    }
}
