/*
 * Keeps a RecyclerView of article groups in step with a MyArticlesViewModel. Slot 0 observes the
 * view model itself and slot 1 observes the results list it returns; each change only marks a bit
 * and requests a rebind. Whichever bit triggered the pass, executeBindings then re-reads both the
 * results list and the group-selection callback from the model and hands them to
 * MyArticlesMainGroupListBinding.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.bindings.MyArticlesMainGroupListBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesGroupClicked;
import ch.veldenor.debrunner.views.myarticles.MyArticlesViewModel;

/**
 * Binds the my-articles group list. Dirty bits: 0x1 is the view model set or changed, 0x2 is the
 * results list changed or BR.myArticlesResultsItems, 0x4 is BR.myarticlesGroupselected, and 0x8
 * is a full rebind.
 */
public class FragmentMyArticlesMainBindingImpl extends FragmentMyArticlesMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fIncludedViews = null;
    @Nullable
    private static final SparseIntArray fViewsWithIds;
    static {
        fViewsWithIds = new SparseIntArray();
        // Only imageView18 is found by id, into slot 2 of the three-slot array; slots 0 and 1 are
        // cast to the myarticles layout and the RecyclerView.
        fViewsWithIds.put(R.id.imageView18, 2);
    }
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * The constructor's invalidateAll call replaces this all-ones start with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyArticlesMainBindingImpl(@Nullable DataBindingComponent udc, @NonNull View root) {
        this(udc, root, mapBindings(udc, root, 3, fIncludedViews, fViewsWithIds));
    }
    private FragmentMyArticlesMainBindingImpl(DataBindingComponent udc, View root, Object[] oViews) {
        super(udc, root, 2
            , (ImageView) oViews[2]
            , (LinearLayout) oViews[0]
            );
        this.mboundView1 = (RecyclerView) oViews[1];
        this.mboundView1.setTag(null);
        this.myarticles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vmMyArticles == variableId) {
            setVmMyArticles((MyArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMyArticles(@Nullable MyArticlesViewModel VmMyArticles) {
        // Moves slot 0 to the new model first, dropping the listener on any previous one, then
        // marks bit 0x1 and schedules a rebind.
        updateRegistration(0, VmMyArticles);
        this.mVmMyArticles = VmMyArticles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmMyArticles);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyArticles((MyArticlesViewModel) object, fieldId);
            case 1 :
                return onChangeVmMyArticlesMyArticlesResultsItems((ObservableArrayList<MyArticlesResult>) object, fieldId);
        }
        return false;
    }
    /**
     * Unlike the list callback, this one also reacts to two named properties, so the model can
     * signal a new selection callback or a new results list without being replaced.
     */
    private boolean onChangeVmMyArticles(MyArticlesViewModel VmMyArticles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.myarticlesGroupselected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.myArticlesResultsItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyArticlesMyArticlesResultsItems(ObservableArrayList<MyArticlesResult> VmMyArticlesMyArticlesResultsItems, int fieldId) {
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
        MyArticlesViewModel vmMyArticles = mVmMyArticles;
        IOnMyArticlesGroupClicked vmMyArticlesMyarticlesGroupselected = null;
        ObservableArrayList<MyArticlesResult> vmMyArticlesMyArticlesResultsItems = null;

        // Example: a BR.myarticlesGroupselected notification sets 0x4. Since 0x4 & 0xf is nonzero,
        // both getters run again and the adapter is rebound with the list as well, not just the
        // callback.
        if ((dirtyFlags & 0xfL) != 0) {

            if (vmMyArticles != null) {
                vmMyArticlesMyarticlesGroupselected = vmMyArticles.getMyarticlesGroupselected();
                vmMyArticlesMyArticlesResultsItems = vmMyArticles.getMyArticlesResultsItems();
            }

            // Re-pointed on every pass so slot 1 tracks the list the model currently returns. With
            // a null model the slot is cleared and both arguments below are null.
            updateRegistration(1, vmMyArticlesMyArticlesResultsItems);
        }
        // Same mask as above, so every pass that reads the values also pushes them to the
        // RecyclerView.
        if ((dirtyFlags & 0xfL) != 0) {

            MyArticlesMainGroupListBinding.bindMyArticlesMainGroups(this.mboundView1, vmMyArticlesMyArticlesResultsItems, vmMyArticlesMyarticlesGroupselected);
        }
    }
}
