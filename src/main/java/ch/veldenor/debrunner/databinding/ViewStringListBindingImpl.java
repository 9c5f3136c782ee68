/*
 * Binds a list of string items and a selection callback onto the RecyclerView inside a
 * LinearLayout root. Each setter records which input changed as a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes a snapshot of those bits under the object lock, clears
 * them, and, if any were set, hands the current list and callback to
 * StringListBinding.bindStringListItems. The item list is registered as observable slot 0, so
 * whole-list change notifications that arrive through onFieldChange also mark it dirty.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

public class ViewStringListBindingImpl extends ViewStringListBinding  {

    /**
     * Both are null: this layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ViewStringListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewStringListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable slots; only the item list, in slot 0, is
        // watched.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial values, nulls
        // included, to the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the catch-all bit; because the 0x7 mask in
                // executeBindings includes it, this alone forces a full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((ch.veldenor.debrunner.views.stringlist.StringListAdapter.ItemSelectedCallback) variable);
        }
        else if (BR.itemList == variableId) {
            setItemList((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.views.stringlist.StringListItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ch.veldenor.debrunner.views.stringlist.StringListAdapter.ItemSelectedCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setItemList(@Nullable androidx.databinding.ObservableArrayList ItemList) {
        // Moves the change listener from the previous list to the new one, or drops it when null,
        // so later list mutations reach onFieldChange as slot 0.
        updateRegistration(0, ItemList);
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.views.stringlist.StringListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.views.stringlist.StringListItem> ItemList, int fieldId) {
        // Only whole-list notifications mark the list dirty; returning true tells the base class
        // to schedule a rebind.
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
            // Copying and clearing under the lock means changes that arrive while binding runs set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.stringlist.StringListAdapter.ItemSelectedCallback callback = mCallback;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.views.stringlist.StringListItem> itemList = mItemList;

        // The 0x7 mask covers all three bits and the same call runs whichever bit is set:
        // setCallback alone leaves 0x2, 0x2 & 0x7 = 2, so the list is rebound together with the
        // new callback.
        if ((dirtyFlags & 0x7L) != 0) {
            ch.veldenor.debrunner.commons.bindings.StringListBinding.bindStringListItems(this.mboundView1, itemList, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemList
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
