/*
 * Binds a variant of the start layout that has no included search widget; only the
 * StartActivityViewModel affects the views, showing either the menu container or the search
 * container depending on searchOpen. The activity view model is observed in slot 0, and its
 * notifications become bits in mDirtyFlags that executeBindings reads to set visibility. The
 * search widget view model is only stored: its setter registers no listener and requests no
 * rebind, and no view reads it.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

public class ViewStartLayoutBindingLargeImpl extends ViewStartLayoutBinding {

    public ViewStartLayoutBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views (the root LinearLayout and the two containers) with no included
        // layouts; the static tables it reads are declared at the end of the class but filled by
        // the static block before any instance exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStartLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are declared; slot 0 is the one that setActivityVM registers.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.activityStartMenuContainer.setTag(null);
        this.activityStartSearchContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first full pass is requested once the views have been mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to bit 3 alone; mask 0xd includes bit 3, so the next pass recomputes the
                // container visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variable ids are accepted and return true, although the search widget value is only
        // stored.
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
        // Moves the slot 0 listener to the new view model, or drops it for null, then sets bit 0
        // and schedules a rebind.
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
        // Only the field is assigned: no bit, no notification and no rebind, so getSearchWidgetVM
        // returns the value but nothing on screen changes.
        this.mSearchWidgetVM = SearchWidgetVM;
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
        // BR._all sets bit 0 and searchOpen sets bit 2; both fall inside mask 0xd, so either one
        // recomputes the visibilities.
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
            // Flags are copied and cleared under the lock, so a notification arriving during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.activities.start.StartActivityViewModel activityVM = mActivityVM;
        boolean searchOpen = false;
        int activityVMViewVISIBLEViewGONE = 0;
        int activityVMViewGONEViewVISIBLE = 0;

        // Runs when bit 0, 2 or 3 is set; a null activity view model leaves searchOpen false.
        if ((dirtyFlags & 0xdL) != 0) {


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
        // Example: isSearchOpen true gives the menu container GONE and the search container
        // VISIBLE; false shows the menu and hides the search container.
        if ((dirtyFlags & 0xdL) != 0) {

            this.activityStartMenuContainer.setVisibility(activityVMViewGONEViewVISIBLE);
            this.activityStartSearchContainer.setVisibility(activityVMViewVISIBLEViewGONE);
        }
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: bit 0 activityVM, bit 1 searchWidgetVM, bit 2 activityVM.searchOpen, bit 3 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
