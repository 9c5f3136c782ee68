/*
 * Binds one SubGroups object to a subgroup row by writing its description into the text view.
 * Setting the variable registers the object in observable slot 0, stores it, raises flag 0 and
 * requests a rebind. A whole-object change reported by the subgroup raises the same flag via
 * onFieldChange. executeBindings swaps the flags for zero under the lock. It writes the text
 * whenever mask 0x3 finds flag 0 or the flag 1 that invalidateAll sets.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.myarticles.SubGroups;

/**
 * Binds a subgroup's description to the row. The SubGroups object is observed, so a notifyChange
 * on it rebinds the text.
 */
public class ViewMyarticlesSubgroupitemBindingImpl extends ViewMyarticlesSubgroupitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (root and description) come from tags; imageView18 is found by id into 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewMyarticlesSubgroupitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the array mapBindings fills, one more than the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMyarticlesSubgroupitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the subgroup.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can return the binding for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; 0x2 & 0x3 = 2, so the first pass writes
                // the description even while no subgroup is set.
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
        if (BR.vmmyarticleSub == variableId) {
            setVmmyarticleSub((SubGroups) variable);
        }
        else {
            // Any other variable id is refused with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmmyarticleSub(@Nullable SubGroups VmmyarticleSub) {
        // Registering before storing moves the listener from the previous subgroup to the new one.
        updateRegistration(0, VmmyarticleSub);
        this.mVmmyarticleSub = VmmyarticleSub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding; the text itself changes only through the flag
        // and the rebind below.
        notifyPropertyChanged(BR.vmmyarticleSub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmmyarticleSub((SubGroups) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmmyarticleSub(SubGroups VmmyarticleSub, int fieldId) {
        // description is not a bindable property, so only a whole-object change (id 0) counts.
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
            // Reading and zeroing in one block keeps a flag raised during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null subgroup leaves the description null, and setText still runs, so the row's
        // previous text is replaced.
        SubGroups vmmyarticleSub = mVmmyarticleSub;
        java.lang.String vmmyarticleSubDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vmmyarticleSub != null) {
                    // read vmmyarticleSub.description
                    vmmyarticleSubDescription = vmmyarticleSub.getDescription();
                }
        }
        // For example, after setVmmyarticleSub the flags are 0x1 and 0x1 & 0x3 = 1, so the text is
        // rewritten; with flags 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmmyarticleSubDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmmyarticleSub
        flag 1 (0x2L): null
    flag mapping end*/
}
