package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds the home screen's menu grid to the HomeMenuViewModel's entries and click listener. Dirty
 * bits: 0x1 vm, 0x2 vm.menuEntryList, 0x4 vm.clickListener, 0x8 full invalidation.
 */
public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slider placeholder has no binding expression and is found by its id at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slider_fgmt_placeholder, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 the menu grid, 2 the slider placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vm, 1 vm.menuEntryList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.homeMenuRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel) object, fieldId);
            case 1 :
                return onChangeVmMenuEntryList((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel Vm, int fieldId) {
        // BR._all comes from notifyChange (the fragment's onResume).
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
        else if (fieldId == BR.clickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenuEntryList(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> VmMenuEntryList, int fieldId) {
        // A content change of the list shares bit 0x2 with replacing the list.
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
        ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.homemenu.HomeMenuEntry> vmMenuEntryList = null;
        ch.veldenor.debrunner.views.homemenu.IOnHomeMenuItemClicked vmClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.menuEntryList
                        vmMenuEntryList = vm.getMenuEntryList();
                    }
                    // Registers slot 1 on the current list, so a replaced list is observed.
                    updateRegistration(1, vmMenuEntryList);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.clickListener
                        vmClickListener = vm.getClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // The grid takes only the visible entries and keeps the first listener it gets.
            ch.veldenor.debrunner.commons.bindings.HomeMenuListBindings.bindListGrid(this.homeMenuRv, vmMenuEntryList, vmClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.menuEntryList
        flag 2 (0x4L): vm.clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
