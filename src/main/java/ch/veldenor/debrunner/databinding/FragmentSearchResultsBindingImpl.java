/*
 * Connects a layout made of a root LinearLayout and a RecyclerView to a search-result view model,
 * passing that model's result list and item callback to the list view. Setting the view model, or
 * a change event coming from it, sets bits in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits. When any taken bit concerns the
 * result model, it reads the list and callback and hands both to
 * SearchResultListBindings.bindSearchResultItems. The result list is itself observed as local
 * field 2, so list change events also lead to a rebind.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.views.searchresult.SearchResultRVAdapterList;

public class FragmentSearchResultsBindingImpl extends FragmentSearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found by id
        // alone, so mapBindings fills the bindings array from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 holds the root LinearLayout and index 1 holds the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate the view during mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the RecyclerView is bound even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls inside the 0xd mask in executeBindings, so the first
                // pass always reads the view model. With none set, it binds a null list and
                // callback. Plain assignment replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchResultVM == variableId) {
            setSearchResultVM((ch.veldenor.debrunner.views.searchresult.SearchResultViewModel) variable);
        }
        else if (BR.searchVM == variableId) {
            setSearchVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchResultVM(@Nullable ch.veldenor.debrunner.views.searchresult.SearchResultViewModel SearchResultVM) {
        // Moves observation from any previous model to this one under local field id 0, so its
        // property events reach onFieldChange case 0.
        updateRegistration(0, SearchResultVM);
        this.mSearchResultVM = SearchResultVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResultVM);
        super.requestRebind();
    }
    public void setSearchVM(@Nullable ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchVM) {
        // Only the reference is stored. There is no registration and no dirty bit, so assigning it
        // schedules no rebind.
        this.mSearchVM = SearchVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the result model, 2 for its
        // result list.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultVM((ch.veldenor.debrunner.views.searchresult.SearchResultViewModel) object, fieldId);
            case 1 :
                return onChangeSearchVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) object, fieldId);
            case 2 :
                return onChangeSearchResultVMSearchResultList((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultVM(ch.veldenor.debrunner.views.searchresult.SearchResultViewModel SearchResultVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchResultList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVM(ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultVMSearchResultList(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct> SearchResultVMSearchResultList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving during binding
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.searchresult.SearchResultViewModel searchResultVM = mSearchResultVM;
        // These stay null when the model is null, so the adapter binding receives null list and
        // callback.
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct> searchResultVMSearchResultList = null;
        SearchResultRVAdapterList.OnItemSelected searchResultVMCallback = null;

        // 0xd is 0x1 | 0x4 | 0x8. A searchVM change (0x2) alone does no work here.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read SearchResultVM
                    searchResultVM = mSearchResultVM;


                    if (searchResultVM != null) {
                        // read SearchResultVM.callback
                        searchResultVMCallback = searchResultVM.getCallback();
                        // read SearchResultVM.searchResultList
                        searchResultVMSearchResultList = searchResultVM.getSearchResultList();
                    }
                    // This runs even with a null list, which drops observation of the previous
                    // list. For example, if the model swaps in a new list, flag 0x4 brings control
                    // here: the old list is unregistered and the new one is watched as field 2.
                    updateRegistration(2, searchResultVMSearchResultList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and callback read in this same pass are passed together, so the adapter
            // never mixes values from different model states.
            ch.veldenor.debrunner.commons.bindings.SearchResultListBindings.bindSearchResultItems(this.mboundView1, searchResultVMSearchResultList, searchResultVMCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultVM._all
        flag 1 (0x2L): searchVM._all
        flag 2 (0x4L): searchResultVM.searchResultList
        flag 3 (0x8L): null
      flag mapping end*/
}
