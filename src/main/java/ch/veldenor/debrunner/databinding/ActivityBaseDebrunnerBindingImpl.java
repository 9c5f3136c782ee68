/*
 * Binds the variant of activity_base_debrunner that holds only the drawer, the content container
 * and an included side menu. mapBindings walks the tree once into a three-slot array, and the
 * constructor copies it into the fields, setting the other six containers to null. The drawerVM
 * model is not shown by this layout directly but is pushed down to the included
 * view_drawer_side_menu binding. Setting drawerVM, or a whole-object change in it, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and forwards the model. Invalidation, pending checks and the lifecycle owner are all passed
 * on to the included binding.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ActivityBaseDebrunnerBindingImpl extends ActivityBaseDebrunnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root drawer, 1 the included side-menu binding, 2 the content
        // container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // In the view at slot 0, the include of view_drawer_side_menu is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_drawer_side_menu"},
            new int[] {1},
            new int[] {R.layout.view_drawer_side_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content container is found by id, landing in slot 2.
        sViewsWithIds.put(R.id.main_activity_container_content, 2);
    }
    @NonNull
    private final ch.veldenor.debrunner.databinding.ViewDrawerSideMenuBinding mboundView01;

    public ActivityBaseDebrunnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseDebrunnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, namely drawerVM at local field 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            );
        this.activityStartDrawerLayout.setTag(null);
        // Takes the binding created for the include, and registers it below as a child so its
        // bindings run as part of this one.
        this.mboundView01 = (ch.veldenor.debrunner.databinding.ViewDrawerSideMenuBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        // setRootTag stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if drawerVM is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all invalid" flag; it is assigned rather than OR-ed, but the 0x3
                // mask in executeBindings still treats it as a full rebind.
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
        // Work still pending in the included side menu counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than drawerVM, telling the caller the value was
        // not taken.
        if (BR.drawerVM == variableId) {
            setDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerVM(@Nullable ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM) {
        // Links the new model's change callbacks to local field 0, which onFieldChange dispatches
        // on.
        updateRegistration(0, DrawerVM);
        this.mDrawerVM = DrawerVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawerVM);
        // requestRebind schedules executeBindings instead of running it on this call.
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
                return onChangeDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerVM(ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM, int fieldId) {
        // Only a whole-object change (BR._all) marks drawerVM dirty; a single-property change
        // returns false and schedules nothing.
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
            // Reading and resetting under the lock means a flag set while binding runs is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel drawerVM = mDrawerVM;

        // 0x3 covers both the drawerVM flag and full invalidation. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the model is still
        // forwarded, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setDrawerVM(drawerVM);
        }
        // Runs the included binding's pending work now, within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerVM
        flag 1 (0x2L): null
    flag mapping end*/
}
