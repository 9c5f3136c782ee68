/*
 * Fills a row (a LinearLayout holding an ImageView and two TextViews) from a Tracker. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. When bit 0x1 or 0x2 is set, it reads the image URI, the asset
 * string and the name from the Tracker and writes them into the three child views, passing nulls
 * when the Tracker is null.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

public class ViewMytrackerItemBindingImpl extends ViewMytrackerItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewMytrackerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array by index; with no
        // includes and no id map, only tagged views get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMytrackerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the reference has been
        // kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Marks the 0x2 bit so the first executeBindings fills the views even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; 0x2 alone still passes the
                // 0x3 mask, so every view is rebound anyway.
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
        // vm is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((Tracker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Tracker Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x1 bit marks vm as changed; OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing inside the Tracker is observed; a
        // change to it shows only after another setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidWidgetTextViewTextVmGetAssetStringTrue = null;
        java.lang.String vmGetImageURI = null;
        java.lang.String vmGetName = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.Tracker vm = mVm;

        // Mask 0x3 covers vm (0x1) and the invalidate bit (0x2); after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getAssetString(true)
                    androidWidgetTextViewTextVmGetAssetStringTrue = vm.getAssetString(true);
                    // read vm.getImageURI()
                    vmGetImageURI = vm.getImageURI();
                    // read vm.getName()
                    vmGetName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URI is null whenever vm is null; the placeholder drawable is handed over with it
            // either way.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmGetImageURI, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidWidgetTextViewTextVmGetAssetStringTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
