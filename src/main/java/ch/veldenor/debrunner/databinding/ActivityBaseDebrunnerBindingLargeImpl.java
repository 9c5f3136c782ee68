/*
 * Binds the larger variant of activity_base_debrunner, in which all eight containers exist.
 * mapBindings fills a nine-slot array: 0 is the drawer root, 1 the included view_drawer_side_menu
 * binding, and 2 to 8 the containers found by id. The constructor passes these slots to the base
 * class in the order of its parameters. The drawerVM model is held here but only forwarded to the
 * included side menu. Dirty bits in mDirtyFlags, set by setDrawerVM, by whole-object model changes
 * or by invalidateAll, decide in executeBindings whether that forwarding happens.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ActivityBaseDebrunnerBindingLargeImpl extends ActivityBaseDebrunnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total, one per mapped view plus the include in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_drawer_side_menu"},
            new int[] {1},
            new int[] {R.layout.view_drawer_side_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 map ids to indices: 2 tablet layout, 3 side-menu container, 4 content, 5
        // slidecontainer, 6 slider placeholder, 7 search placeholder, 8 search container.
        sViewsWithIds.put(R.id.main_activity_layout_tablet, 2);
        sViewsWithIds.put(R.id.main_activity_container_sidemenu, 3);
        sViewsWithIds.put(R.id.main_activity_container_content, 4);
        sViewsWithIds.put(R.id.slidecontainer, 5);
        sViewsWithIds.put(R.id.main_activity_slider_fgmt_placeholder, 6);
        sViewsWithIds.put(R.id.main_activity_search_fgmt_placeholder, 7);
        sViewsWithIds.put(R.id.main_activity_container_search, 8);
    }
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewDrawerSideMenuBinding mboundView01;

    public ActivityBaseDebrunnerBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBaseDebrunnerBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the base constructor's parameters, not the index order. For
        // example, content is slot 4 but comes second, and slidecontainer is slot 5 but comes
        // last.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.activityStartDrawerLayout.setTag(null);
        // Slot 1 holds the binding for the included side menu, which is made a child binding so it
        // rebinds together with this one.
        this.mboundView01 = (ch.veldenor.debrunner.databinding.ViewDrawerSideMenuBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        // Stores this binding on root, so a later bind on the same view can reuse it.
        setRootTag(root);
        // Sets the full-invalidation flag so the first executeBindings forwards drawerVM even if
        // nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 alone already passes the 0x3 test, so any earlier 0x1
                // bit is not needed.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included side menu also makes this binding report pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only drawerVM is accepted; any other id returns false and leaves state unchanged.
        if (BR.drawerVM == variableId) {
            setDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerVM(@Nullable ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM) {
        // Moves change observation to the new model under local field 0, the index onFieldChange
        // switches on.
        updateRegistration(0, DrawerVM);
        this.mDrawerVM = DrawerVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawerVM);
        // Schedules a rebind rather than binding right away, so several changes in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, so every other id returns false.
                return onChangeDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerVM(ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM, int fieldId) {
        // Marks drawerVM dirty only for BR._all, a change to the whole model. Notifications about
        // one property are ignored here and return false.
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
            // Copying and clearing the flags under the same lock that setters use keeps a change
            // made during this pass from being lost.
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel drawerVM = mDrawerVM;

        // Either flag triggers forwarding. For example, after setDrawerVM the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the side menu receives the new model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setDrawerVM(drawerVM);
        }
        // Executes the included binding's own pending bindings immediately after forwarding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerVM
        flag 1 (0x2L): null
    flag mapping end*/
}
