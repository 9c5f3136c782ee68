/*
 * Keeps an EditText and a RecyclerView in step with a GVTrackersViewModel in both directions.
 * Changes from the vm and from its unlinkedTrackers list set bits in mDirtyFlags, and
 * executeBindings reads and clears them, re-reading only the vm properties whose bits are set.
 * Text typed into the field travels back through mboundView1androidTextAttrChanged to
 * vm.setSearchText. The list is observed as local field 1 and registered again on each pass that
 * reads it, so replacing the list moves the observation to the new instance.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds the search field and the unlinked-tracker list. Bit 0x1 means the vm was replaced or sent
 * BR._all. 0x2 comes from BR.unlinkedTrackers or the list. 0x4 comes from BR.searchText, 0x8
 * from BR.itemClickListener, and 0x10 from a full invalidate.
 */
public class FragmentGvTrackersBindingImpl extends FragmentGvTrackersBinding  {

    /**
     * Null: the layout has no included layouts and no views referenced by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Search field; its text comes from vm.searchText, and typed text is written back to the vm.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Filled by GeraeteverwaltungMyUnlinkedTrackersListBinding.bindListGrid with the
     * unlinked-tracker list and the item click listener.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentGvTrackersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGvTrackersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the vm, slot 1 its unlinkedTrackers list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass reads every property and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both the 0x15 and the 0x1b masks, so it refreshes both the text
                // and the list.
                mDirtyFlags = 0x10L;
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
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel Vm) {
        // Slot 0 observes the vm; the list in slot 1 is registered again in executeBindings, not
        // here.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 re-reads all three vm properties but does not attach the text watcher again,
            // which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel) object, fieldId);
            case 1 :
                // Changes inside the list itself arrive here through slot 1.
                return onChangeVmUnlinkedTrackers((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.Tracker>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unlinkedTrackers) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnlinkedTrackers(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.Tracker> VmUnlinkedTrackers, int fieldId) {
        // Only BR._all is handled; it sets 0x2 so the list and the listener are passed to
        // bindListGrid again.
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
            // Copied and cleared under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchText = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel vm = mVm;
        ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked vmItemClickListener = null;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.Tracker> vmUnlinkedTrackers = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x1 | 0x4 | 0x10, so BR.searchText re-reads only searchText.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
            }
            // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a change to the list or to the listener re-reads
            // both, since bindListGrid takes them together. Example: BR.itemClickListener gives
            // 0x8; 0x8 & 0x1b = 0x8, so this branch runs, while 0x8 & 0x15 = 0 leaves the text
            // alone.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (vm != null) {
                    // read vm.unlinkedTrackers
                    vmUnlinkedTrackers = vm.getUnlinkedTrackers();
                    // read vm.itemClickListener
                    vmItemClickListener = vm.getItemClickListener();
                }
                // Registering on each pass moves the observation to the list just read; when vm is
                // null the list is null and the old registration is dropped.
                updateRegistration(1, vmUnlinkedTrackers);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The adapter leaves the field untouched when the text already matches, so echoing
            // typed text back from the vm does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSearchText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate (0x10); the watcher calls the inverse listener
            // below after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A null list and a null listener are passed through as they are when vm is null.
            ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungMyUnlinkedTrackersListBinding.bindListGrid(this.mboundView2, vmUnlinkedTrackers, vmItemClickListener);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it to vm.searchText; with no vm the edit stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.searchText
            //         is vm.setSearchText(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read once, so the null check and the setter call see the same object.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setSearchText(callbackArg_0);
            }
        }
    };
}
