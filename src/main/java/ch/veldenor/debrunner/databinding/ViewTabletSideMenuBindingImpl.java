/*
 * Fills the tablet side menu RecyclerView from a HomeMenuViewModel. The model's default menu
 * entries and click listener are passed, together with the tablet item layout, to
 * HomeMenuListBindings.bindListLinearWithCustomView. Two observables are tracked: slot 0 is the
 * model itself, registered in setDrawerVM, and slot 1 is the entry list it returns, re-registered
 * on every executeBindings so the listener follows whichever list the model currently hands out.
 * Notifications from either slot set a dirty bit through onFieldChange, and any set bit leads to a
 * full rebind of the list.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewTabletSideMenuBindingImpl extends ViewTabletSideMenuBinding  {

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

    public ViewTabletSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTabletSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its default menu list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.activityStartTabletSideMenuRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; together with bits 0x1 to 0x4 it forms the 0xf mask
                // used in executeBindings.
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
        // Registering the model means its property notifications, such as clickListener, reach
        // onChangeDrawerVM; a null model removes the previous registration.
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
            case 1 :
                return onChangeDrawerVMGetDefaultMenuItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerVM(ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel DrawerVM, int fieldId) {
        // A whole-model notification sets 0x1 and a clickListener notification sets 0x4. Any other
        // property returns false and causes no rebind. Example: notifying clickListener sets 0x4,
        // which passes the 0xf mask and rebinds the list.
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
    private boolean onChangeDrawerVMGetDefaultMenuItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> DrawerVMGetDefaultMenuItems, int fieldId) {
        // Fires when the registered entry list changes as a whole; other field ids are ignored.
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
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> drawerVMGetDefaultMenuItems = null;
        ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel drawerVM = mDrawerVM;
        ch.veldenor.debrunner.views.homemenu.IOnHomeMenuItemClicked drawerVMClickListener = null;

        // With a null drawerVM, both the list and the listener stay null and are passed on as
        // null.
        if ((dirtyFlags & 0xfL) != 0) {





                if (drawerVM != null) {
                    // read drawerVM.getDefaultMenuItems()
                    drawerVMGetDefaultMenuItems = drawerVM.getDefaultMenuItems();
                    // read drawerVM.clickListener
                    drawerVMClickListener = drawerVM.getClickListener();
                }
                // Re-registering slot 1 moves the listener to the list just read, or drops it when
                // the model is null, so mutations of an old list no longer trigger rebinds.
                updateRegistration(1, drawerVMGetDefaultMenuItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The same call runs for any dirty bit, so a listener-only change also rebinds the
            // whole list with the tablet item layout.
            ch.veldenor.debrunner.commons.bindings.HomeMenuListBindings.bindListLinearWithCustomView(this.activityStartTabletSideMenuRv, drawerVMGetDefaultMenuItems, drawerVMClickListener, R.layout.view_home_menu_item_tablet_list);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerVM
        flag 1 (0x2L): drawerVM.getDefaultMenuItems()
        flag 2 (0x4L): drawerVM.clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
