package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

/**
 * Binds the description of a MyArticlesResult's group to the row. Both the result and its group
 * are observed, so a new group or a change notified by the group rebinds the title.
 */
public class ViewMyarticlesMaingroupitemBindingImpl extends ViewMyarticlesMaingroupitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Bound views use slots 0 and 1: root and cityname. The id-only views take 2 to 5, for a
        // total of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView15, 2);
        sViewsWithIds.put(R.id.lenght, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.imageView18, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyarticlesMaingroupitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyarticlesMaingroupitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the result, 1 for its myArticlesGroup.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cityname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the first pass writes the title.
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
        if (BR.vmmyarticleMain == variableId) {
            setVmmyarticleMain((MyArticlesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmmyarticleMain(@Nullable MyArticlesResult VmmyarticleMain) {
        // Registering before storing moves the listener from the previous result to the new one.
        updateRegistration(0, VmmyarticleMain);
        this.mVmmyarticleMain = VmmyarticleMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmmyarticleMain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmmyarticleMain((MyArticlesResult) object, fieldId);
            case 1 :
                return onChangeVmmyarticleMainMyArticlesGroup((MyArticlesGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmmyarticleMain(MyArticlesResult VmmyarticleMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.myArticlesGroup) {
            // A new group on the result and a change inside the group both set flag 1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmmyarticleMainMyArticlesGroup(MyArticlesGroup VmmyarticleMainMyArticlesGroup, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyArticlesResult vmmyarticleMain = mVmmyarticleMain;
        MyArticlesGroup vmmyarticleMainMyArticlesGroup = null;
        java.lang.String vmmyarticleMainMyArticlesGroupDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vmmyarticleMain != null) {
                    // read vmmyarticleMain.myArticlesGroup
                    vmmyarticleMainMyArticlesGroup = vmmyarticleMain.getMyArticlesGroup();
                }
                // With a null result this registers null, which drops the listener on the
                // previous group.
                updateRegistration(1, vmmyarticleMainMyArticlesGroup);


                if (vmmyarticleMainMyArticlesGroup != null) {
                    // read vmmyarticleMain.myArticlesGroup.description
                    vmmyarticleMainMyArticlesGroupDescription = vmmyarticleMainMyArticlesGroup.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null description ends as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityname, vmmyarticleMainMyArticlesGroupDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmmyarticleMain
        flag 1 (0x2L): vmmyarticleMain.myArticlesGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
