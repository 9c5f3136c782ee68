/*
 * Binds a NavigationListViewModel to a layout whose RecyclerView shows the model's navigation
 * items. It watches three things through observer slots: the model (0), its item list (1) and the
 * ObservableField that holds the item-click callback (2). Setters and change callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then clears
 * the bits, re-reads the list and the callback, unwraps the callback with get(), and passes both
 * to NavigationListBindings.bindNavigationItems. The constructor ends with invalidateAll, so the
 * first pass always binds.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.bindings.NavigationListBindings;

public class FragmentNavigationListBindingImpl extends FragmentNavigationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView18 is the only view found by id and is stored at index 2, while indices 0 and 1
        // hold the root LinearLayout and the RecyclerView.
        sViewsWithIds.put(R.id.imageView18, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNavigationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots: the model, its item list and its callback field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x8 bit is enough, because the rebind test masks all four bits with
                // 0xf.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.navigation.NavigationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.navigation.NavigationListViewModel Vm) {
        // Slot 0 is switched to the new model before the field is replaced, so later changes to
        // the old model no longer mark this binding dirty.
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
        // Each slot id matches the type registered under it in executeBindings, and the casts
        // below depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.navigation.NavigationListViewModel) object, fieldId);
            case 1 :
                return onChangeVmNavigationItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct>) object, fieldId);
            case 2 :
                return onChangeVmCallback((androidx.databinding.ObservableField<ch.veldenor.debrunner.views.navigation.NavigationListAdapter.ItemClickedCallback>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.navigation.NavigationListViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavigationItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct> VmNavigationItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallback(androidx.databinding.ObservableField<ch.veldenor.debrunner.views.navigation.NavigationListAdapter.ItemClickedCallback> VmCallback, int fieldId) {
        // Only whole-object notifications count; any other property id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ch.veldenor.debrunner.views.navigation.NavigationListViewModel vm = mVm;
        androidx.databinding.ObservableField<ch.veldenor.debrunner.views.navigation.NavigationListAdapter.ItemClickedCallback> callback = null;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.product.IBaseProduct> vmNavigationItems = null;
        ch.veldenor.debrunner.views.navigation.NavigationListAdapter.ItemClickedCallback vmCallbackGet = null;

        // Example: giving the callback field a new value sets 0x4; this pass then reads
        // vm.callback again, re-registers it, unwraps the new value and rebinds the list with it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.navigationItems
                    vmNavigationItems = vm.getNavigationItems();
                    // read vm.callback
                    callback = vm.getCallback();
                }
                // Both registrations run even when vm is null, so passing null here stops
                // observing the previous list and field.
                updateRegistration(1, vmNavigationItems);
                updateRegistration(2, callback);

                // The field is null when vm is null or returns none, and in that case the callback
                // handed on stays null.
                if (callback != null) {
                    // read vm.callback.get()
                    vmCallbackGet = callback.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list and the callback are always bound together, so a change to either one
            // rebinds the whole RecyclerView.
            NavigationListBindings.bindNavigationItems(this.mboundView1, vmNavigationItems, vmCallbackGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.navigationItems
        0x4L: vm.callback
        0x8L: invalidate all
    */
}
