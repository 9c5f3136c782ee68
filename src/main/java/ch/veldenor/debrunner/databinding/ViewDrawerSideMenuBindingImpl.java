/*
 * Feeds the home menu view model's default menu items and click listener into the side menu
 * RecyclerView through HomeMenuListBindings.bindListLinear. Two observable slots are watched: slot
 * 0 is the view model, and slot 1 is the ObservableArrayList returned by getDefaultMenuItems,
 * re-registered on every bind pass. Each notice or setter call sets a dirty bit under the lock.
 * executeBindings tests all bits with one mask, so any change re-reads both getters and rebinds
 * the list.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.BR;

public class ViewDrawerSideMenuBindingImpl extends ViewDrawerSideMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views; the single view is the layout root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;


    public ViewDrawerSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot in the bindings array, holding the RecyclerView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDrawerSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: slot 0 for the view model and slot 1 for its menu item list.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        this.activityStartSideMenuRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the view model changed, 0x2 means the list changed, 0x4 means view
                // model clickListener changed, and 0x8 means a full rebind.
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
        if (BR.drawerVM == variableId) {
            setDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerVM(@Nullable ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM) {
        // Observes the new view model in slot 0. The list in slot 1 is re-registered later in
        // executeBindings, not here.
        updateRegistration(0, DrawerVM);
        this.mDrawerVM = DrawerVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerVM((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) object, fieldId);
            // Notices for slot 1 come from the list registered in executeBindings.
            case 1 :
                return onChangeDrawerVMGetDefaultMenuItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerVM(ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-list notice sets 0x2. Because executeBindings uses mask 0xf, this rebinds with the
     * same view model but with the list's current contents.
     */
    private boolean onChangeDrawerVMGetDefaultMenuItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> DrawerVMGetDefaultMenuItems, int fieldId) {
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
        ch.veldenor.debrunner.views.homemenu.IOnHomeMenuItemClicked drawerVMGetClickListener = null;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> drawerVMGetDefaultMenuItems = null;
        ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel drawerVM = mDrawerVM;

        // Mask 0xf covers all four bits, so every cause re-reads both values; nothing here is
        // updated partially.
        if ((dirtyFlags & 0xfL) != 0) {

                if (drawerVM != null) {
                    // read drawerVM.getClickListener()
                    drawerVMGetClickListener = drawerVM.getClickListener();
                    // read drawerVM.getDefaultMenuItems()
                    drawerVMGetDefaultMenuItems = drawerVM.getDefaultMenuItems();
                }
                // Moves slot 1 to whatever list the view model returns now, so a replaced list is
                // observed and the old one no longer triggers rebinds. With a null view model the
                // list is null and observation of slot 1 ends.
                updateRegistration(1, drawerVMGetDefaultMenuItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both arguments are null when no view model is set.
            ch.veldenor.debrunner.commons.bindings.HomeMenuListBindings.bindListLinear(this.activityStartSideMenuRv, drawerVMGetDefaultMenuItems, drawerVMGetClickListener);
        }
    }
}
