/*
 * Binds a MyArticlesGroup to a layout whose RecyclerView shows the group's sub-group list. The
 * constructor maps the inflated view tree into a three-slot array, keeps the RecyclerView, and
 * calls invalidateAll to schedule the first pass. setVmMyArticlesSub and the observer callbacks
 * reached through onFieldChange only set bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits, reads the list and the click listener from
 * the group again, and hands both to MyArticlesSubGroupListBinding.bindMyArticlesSubGroups.
 * Observer slot 0 follows the group and slot 1 follows its sub-group list.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.bindings.MyArticlesSubGroupListBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;
import ch.veldenor.debrunner.model.myarticles.SubGroups;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesSubGroupClicked;

public class FragmentMyArticlesSubGroupBindingImpl extends FragmentMyArticlesSubGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageView18 is found by id; it lands at index 2 of the array filled by mapBindings,
        // whose indices 0 and 1 hold the LinearLayout and RecyclerView read below.
        sViewsWithIds.put(R.id.imageView18, 2);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMyArticlesSubGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyArticlesSubGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching ids 0 and 1 used with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.myarticles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests the whole
                // 0xf mask and any single bit causes a full rebind.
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
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.vmMyArticlesSub == variableId) {
            setVmMyArticlesSub((ch.veldenor.debrunner.model.myarticles.MyArticlesGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMyArticlesSub(@Nullable ch.veldenor.debrunner.model.myarticles.MyArticlesGroup VmMyArticlesSub) {
        // Registering slot 0 first moves the change listener from the previous group to the new
        // one, or drops it when the group is null.
        updateRegistration(0, VmMyArticlesSub);
        this.mVmMyArticlesSub = VmMyArticlesSub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmMyArticlesSub);
        // Setting the dirty bit does not redraw anything; requestRebind schedules the
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyArticlesSub((MyArticlesGroup) object, fieldId);
            case 1 :
                return onChangeVmMyArticlesSubGetMyArticleSub((ObservableArrayList<SubGroups>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyArticlesSub(MyArticlesGroup VmMyArticlesSub, int fieldId) {
        // BR._all means the whole group changed, while a change to the listener property gets its
        // own bit 0x4; a true result tells the caller that a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.myarticlesSubGroupselected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyArticlesSubGetMyArticleSub(ObservableArrayList<SubGroups> VmMyArticlesSubMyArticleSub, int fieldId) {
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
        MyArticlesGroup vmMyArticlesSub = mVmMyArticlesSub;
        ObservableArrayList<SubGroups> vmMyArticlesSubMyArticleSub = null;
        IOnMyArticlesSubGroupClicked vmMyArticlesSubMyarticlesSubGroupselected = null;

        // Example: adding an item to the list fires slot 1 and sets 0x2; 0x2 & 0xf is non-zero, so
        // the group is read again and the list is rebound with the current listener.
        if ((dirtyFlags & 0xfL) != 0) {
                if (vmMyArticlesSub != null) {
                    vmMyArticlesSubMyarticlesSubGroupselected = vmMyArticlesSub.getMyarticlesSubGroupselected();
                    vmMyArticlesSubMyArticleSub = vmMyArticlesSub.getMyArticleSub();
                }
                // Re-registering slot 1 on each pass follows the list when the group returns a
                // different instance, and with a null group it stops observing the old list.
                updateRegistration(1, vmMyArticlesSubMyArticleSub);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null group both arguments are null, so the binding method receives no list
            // and no listener.
            MyArticlesSubGroupListBinding.bindMyArticlesSubGroups(this.mboundView1, vmMyArticlesSubMyArticleSub, vmMyArticlesSubMyarticlesSubGroupselected);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vmMyArticlesSub
        0x2L: vmMyArticlesSub.myArticleSub
        0x4L: property 69 of vmMyArticlesSub
        0x8L: invalidate all
    */
}
