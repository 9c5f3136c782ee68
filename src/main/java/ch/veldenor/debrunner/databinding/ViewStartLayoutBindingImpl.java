/*
 * Binds the start layout. A StartActivityViewModel decides which of two containers is visible, and
 * a SearchWidgetViewModel is passed down to an included search widget binding. The two view models
 * use observable slots 0 and 1; their notifications become bits in mDirtyFlags, and
 * executeBindings turns those bits into visibility changes and a setVm call on the child, then
 * runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the included binding, so parent and child stay in step.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

public class ViewStartLayoutBindingImpl extends ViewStartLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound entries: index 0 is the root LinearLayout, 1 and 2 are the containers, and 3
        // is the included view_search_widget, whose binding mapBindings places in the array
        // instead of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_widget"},
            new int[] {3},
            new int[] {ch.veldenor.debrunner.R.layout.view_search_widget});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewSearchWidgetBinding mboundView0;
    // dirty flags: bit 0 activityVM, bit 1 searchWidgetVM, bit 2 activityVM.searchOpen, bit 3 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 given to mapBindings matches the IncludedLayouts size and the highest index used,
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.activityStartMenuContainer.setTag(null);
        this.activityStartSearchContainer.setTag(null);
        this.mboundView0 = (ch.veldenor.debrunner.databinding.ViewSearchWidgetBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (bit 3) discards other pending bits; bit 3 falls in both masks 0xd
                // and 0xa, so the next pass recomputes the visibilities and passes the search
                // widget view model to the child again.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind of the start layout also fully rebinds
        // the search widget.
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
        // Pending work in the included binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the activityVM and searchWidgetVM variable ids; any other id returns false.
        if (BR.activityVM == variableId) {
            setActivityVM((ch.veldenor.debrunner.activities.start.StartActivityViewModel) variable);
        }
        else if (BR.searchWidgetVM == variableId) {
            setSearchWidgetVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVM(@Nullable ch.veldenor.debrunner.activities.start.StartActivityViewModel ActivityVM) {
        // Slot 0 observes the activity view model; replacing it moves the listener, and bit 0
        // forces the visibilities to be recomputed.
        updateRegistration(0, ActivityVM);
        this.mActivityVM = ActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityVM);
        super.requestRebind();
    }
    @Override
    public void setSearchWidgetVM(@Nullable ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchWidgetVM) {
        // Slot 1 observes the search widget view model; bit 1 makes executeBindings hand the new
        // value to the child.
        updateRegistration(1, SearchWidgetVM);
        this.mSearchWidgetVM = SearchWidgetVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchWidgetVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVM((ch.veldenor.debrunner.activities.start.StartActivityViewModel) object, fieldId);
            case 1 :
                return onChangeSearchWidgetVM((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVM(ch.veldenor.debrunner.activities.start.StartActivityViewModel ActivityVM, int fieldId) {
        // For the activity view model only BR._all (bit 0) and searchOpen (bit 2) are tracked, and
        // both lie in mask 0xd; other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchOpen) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchWidgetVM(ch.veldenor.debrunner.views.search.SearchWidgetViewModel SearchWidgetVM, int fieldId) {
        // Only whole-object changes are tracked here; the child registers this same view model
        // through its own setVm and reacts to searchText and the touch listener itself.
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
        ch.veldenor.debrunner.activities.start.StartActivityViewModel activityVM = mActivityVM;
        boolean searchOpen = false;
        ch.veldenor.debrunner.views.search.SearchWidgetViewModel searchWidgetVM = mSearchWidgetVM;
        int activityVMViewVISIBLEViewGONE = 0;
        int activityVMViewGONEViewVISIBLE = 0;

        // 0xd is bits 0, 2 and 3; a change to searchWidgetVM alone (0x2) skips this block and
        // leaves the visibilities untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            // A null activity view model reads as searchOpen false, which shows the menu and hides
            // the search container.
            searchOpen = false;
                if (activityVM != null) {
                    // read activityVM.searchOpen
                    searchOpen = activityVM.isSearchOpen();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(searchOpen) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read searchOpen ? View.VISIBLE : View.GONE
            activityVMViewVISIBLEViewGONE = ((searchOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read searchOpen ? View.GONE : View.VISIBLE
            activityVMViewGONEViewVISIBLE = ((searchOpen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The containers always get opposite states: searchOpen true gives the menu GONE and the
        // search container VISIBLE; false gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.activityStartMenuContainer.setVisibility(activityVMViewGONEViewVISIBLE);
            this.activityStartSearchContainer.setVisibility(activityVMViewVISIBLEViewGONE);
        }
        // 0xa is bits 1 and 3, so the child receives the search widget view model on a new value
        // or a full rebind, even when that value is null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVm(searchWidgetVM);
        }
        // Runs the child's pending bindings within this same pass, after setVm has marked them
        // dirty.
        executeBindingsOn(mboundView0);
    }
}
