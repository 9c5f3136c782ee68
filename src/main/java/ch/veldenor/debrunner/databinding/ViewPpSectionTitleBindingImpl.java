/*
 * Shows a string resource title in a two-view row. setVm stores the Integer, sets dirty bit 0x1
 * and schedules a rebind. executeBindings copies and clears the flags under the lock. When bit 0x1
 * or 0x2 is set, it unboxes the id and sets it on the TextView.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Shows the Integer vm as a string resource id in the single TextView of the row.
 */
public class ViewPpSectionTitleBindingImpl extends ViewPpSectionTitleBinding  {

    /**
     * Both are null: the root and the TextView are found by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPpSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 the root layout and slot 1 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPpSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared once the views are held in fields. setRootTag then stores this binding
        // on the root so that bind can find it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the text even if no vm was set.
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
        // Only BR.vm is accepted. Other ids return false and leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable java.lang.Integer Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules the pass instead of running it, so repeated setVm calls before
        // it runs give one update with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An Integer is not observed, so only setVm or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setVm during the pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVm = 0;

        // 0x3 is nonzero after setVm (0x1) or invalidateAll (0x2). safeUnbox gives 0 for a null vm
        // instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox(vm)
                androidxDatabindingViewDataBindingSafeUnboxVm = androidx.databinding.ViewDataBinding.safeUnbox(vm);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) takes the value as a string resource id, so the vm must be set before
            // the bindings run.
            this.mboundView1.setText(androidxDatabindingViewDataBindingSafeUnboxVm);
        }
    }
}
