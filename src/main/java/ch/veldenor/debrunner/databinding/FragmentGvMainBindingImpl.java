/*
 * Binds the homeMenuRv grid to a GeraeteverwaltungMainViewModel: on each rebind, the view model's
 * menu entry list and item click listener are passed to GeraeteverwaltungListBinding.bindListGrid.
 * Slot 0 watches the view model and maps its property notifications onto separate dirty bits. Slot
 * 1 watches the entry list itself and is re-registered during each rebind. Every bit falls inside
 * the 0xf mask, so any change reads both values again and calls bindListGrid once.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungListBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMainViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVItemClicked;

public class FragmentGvMainBindingImpl extends FragmentGvMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentGvMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is homeMenuRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentGvMainBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two observed local fields: the view model and its entry list.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.homeMenuRv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; assigning it drops any other pending bits, which is
            // harmless because 0x8 alone passes the 0xf test.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((GeraeteverwaltungMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GeraeteverwaltungMainViewModel Vm) {
        // Moves observation slot 0 to the new view model, so notifications from a previous one are
        // no longer handled.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the entry list registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((GeraeteverwaltungMainViewModel) object, fieldId);
            case 1:
                return onChangeVmMenuEntryList((ObservableArrayList<GerateVerwaltungEntry>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(GeraeteverwaltungMainViewModel Vm, int fieldId) {
        // Each recognised notification sets its own bit: BR._all sets 0x1, menuItemClickListener
        // sets 0x4, and menuEntryList sets 0x2; anything else returns false and is not rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.menuItemClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.menuEntryList) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMenuEntryList(ObservableArrayList<GerateVerwaltungEntry> VmMenuEntryList, int fieldId) {
        // A content change to the list shares bit 0x2 with replacing the list (menuEntryList).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshot and cleared in one locked step, so bits set during the rebind
            // stay pending for the next pass.
            mDirtyFlags = 0;
        }
        IOnGVItemClicked vmMenuItemClickListener = null;
        GeraeteverwaltungMainViewModel vm = mVm;
        ObservableArrayList<GerateVerwaltungEntry> vmMenuEntryList = null;

        // For example, a menuItemClickListener notification leaves 0x4, and 0x4 & 0xf is 4, so
        // both values are read again even though only the listener changed.
        if ((dirtyFlags & 0xfL) != 0) {

            if (vm != null) {
                // read vm.menuItemClickListener
                vmMenuItemClickListener = vm.getMenuItemClickListener();
                // read vm.menuEntryList
                vmMenuEntryList = vm.getMenuEntryList();
            }
            // Keeps slot 1 on whichever list the view model now returns, so additions to a
            // replaced list still reach onChangeVmMenuEntryList; a null list unregisters the slot.
            updateRegistration(1, vmMenuEntryList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called with a null list and a null listener when no view model is set.
            GeraeteverwaltungListBinding.bindListGrid(this.homeMenuRv, vmMenuEntryList, vmMenuItemClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.menuEntryList
        flag 2 (0x4L): vm.menuItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
