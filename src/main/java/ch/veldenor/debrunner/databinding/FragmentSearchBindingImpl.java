package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Passes searchVM on to the included search widget. The results container is found by id and
 * bound to nothing; SearchFragment puts the results fragment into it.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, 1 the view_search_widget binding included under the root, 2 the
        // results container, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_widget"},
            new int[] {1},
            new int[] {ch.veldenor.debrunner.R.layout.view_search_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.veldenor.debrunner.R.id.search_fgmt_results_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewSearchWidgetBinding mboundView0;
    // dirty flags: bit 0 searchVM, bit 1 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field id 0 holds searchVM.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        // searchFgmtResultsContainer was found by id rather than tag, so it has no tag to clear.
        this.mboundView0 = (ch.veldenor.debrunner.databinding.ViewSearchWidgetBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchVM == variableId) {
            setSearchVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchVM) {
        updateRegistration(0, SearchVM);
        this.mSearchVM = SearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVM(ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchVM, int fieldId) {
        // whole object changed; the widget's own properties are watched by the include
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.search.SearchWidgetViewModel searchVM = mSearchVM;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(searchVM);
        }
        // Runs the include's pending bindings in this pass, after its vm has been set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): searchVM
        flag 1 (0x2L): null
    flag mapping end*/
}
