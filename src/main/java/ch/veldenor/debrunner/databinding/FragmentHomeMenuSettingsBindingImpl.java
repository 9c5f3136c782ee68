/*
 * Keeps the reorder list in step with a HomeMenuSettingsViewModel. setVm watches the view model in
 * observable slot 0 and sets bit 0x1, while onFieldChange turns a change of the view model or of
 * its entry list's content into dirty bits. A later pass of executeBindings takes and clears those
 * bits under the lock, reads the list, moves the watch in slot 1 onto that list and hands it to
 * HomeMenuListBindings.bindListLinearSettings. The constructor ends with invalidateAll, so a first
 * pass runs even before any view model is set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds the list of home menu entries to reorder to the HomeMenuSettingsViewModel. Dirty bits:
 * 0x1 vm, 0x2 vm.menuEntryList, 0x4 full invalidation.
 */
public class FragmentHomeMenuSettingsBindingImpl extends FragmentHomeMenuSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so mapBindings fills the two slots from the layout's
        // binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMenuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 root, 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMenuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vm, 1 vm.menuEntryList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag mapBindings used to find the view, so it does not stay on the
        // view.
        this.homeMenuOrderRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 passes the 0x7 test in executeBindings, so the first pass binds the list, with a
        // null list if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, since 0x4 on its own already passes every
                // test in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel Vm) {
        // Moves the watch in slot 0 from any earlier view model to this one; passing null drops
        // it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Several setter calls before the pass only OR their bits together, so they share one pass
        // of executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeVmMenuEntryList((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel Vm, int fieldId) {
        // BR._all comes from notifyChange.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.menuEntryList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so it leaves the bits unchanged.
        return false;
    }
    private boolean onChangeVmMenuEntryList(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> VmMenuEntryList, int fieldId) {
        // Swaps while dragging arrive here too; the adapter ignores the same list handed in again.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> vmMenuEntryList = null;

        // Any bit rereads the list. For example, a swap while dragging sets only 0x2, and 0x2 &
        // 0x7 = 2 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the list stays null, so slot 1 stops watching the old list
                // and the adapter gets null.
                if (vm != null) {
                    // read vm.menuEntryList
                    vmMenuEntryList = vm.getMenuEntryList();
                }
                // If the view model hands out a new list, changes to the old one no longer reach
                // onChangeVmMenuEntryList.
                updateRegistration(1, vmMenuEntryList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ch.veldenor.debrunner.commons.bindings.HomeMenuListBindings.bindListLinearSettings(this.homeMenuOrderRv, vmMenuEntryList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.menuEntryList
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
