/*
 * Concrete binding that feeds the locations RecyclerView from a LocationsViewModel. The view model
 * is observed in slot 0 and its standorte list in slot 1. Property callbacks reach onFieldChange,
 * which sets dirty bit 0x1 for the whole model, 0x2 for the list or 0x4 for the click handler;
 * invalidateAll sets 0x8. executeBindings reads the list and the handler, moves the slot-1
 * observer to the current list, and hands both to LocationsListBinding.bindLocationItems in one
 * call.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentLocationsMainBindingImpl extends FragmentLocationsMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView18 has to be found by id, in slot 2; slot 0 is the root and slot 1 the
        // tagged RecyclerView.
        sViewsWithIds.put(R.id.imageView18, 2);
    }
    /**
     * The list view from slot 1; the parent class has no field for it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentLocationsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLocationsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots; the root LinearLayout from slot 0 becomes the public locations field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.locations.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone passes the 0xf mask and forces a full rebind.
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
        // Only BR.vmLocations is handled; other ids return false, and a wrong object type fails
        // the cast with ClassCastException.
        if (BR.vmLocations == variableId) {
            setVmLocations((ch.veldenor.debrunner.views.locations.main.LocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmLocations(@Nullable ch.veldenor.debrunner.views.locations.main.LocationsViewModel VmLocations) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, VmLocations);
        this.mVmLocations = VmLocations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmLocations);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 is made in setVmLocations and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocations((ch.veldenor.debrunner.views.locations.main.LocationsViewModel) object, fieldId);
            case 1 :
                return onChangeVmLocationsStandorte((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.locations.Standorte>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the framework for a rebind; property ids other than the three checked
     * return false and cause none.
     */
    private boolean onChangeVmLocations(ch.veldenor.debrunner.views.locations.main.LocationsViewModel VmLocations, int fieldId) {
        // Field id 0 means all properties changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.standorte) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.locationItemSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationsStandorte(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.locations.Standorte> VmLocationsStandorte, int fieldId) {
        // Only the catch-all id counts for the list; any other field id returns false.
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
            // Bits set by a callback during this pass are not lost, because they are set after the
            // clear and wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.locations.main.LocationsViewModel vmLocations = mVmLocations;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.locations.Standorte> vmLocationsStandorte = null;
        ch.veldenor.debrunner.views.locations.main.IOnLocationsItemClicked vmLocationsLocationItemSelected = null;

        // The 0xf mask covers all four bits, so for example a handler change (0x4) alone still
        // rereads both values and rebinds the whole list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vmLocations != null) {
                    // read vmLocations.standorte
                    vmLocationsStandorte = vmLocations.getStandorte();
                    // read vmLocations.locationItemSelected
                    vmLocationsLocationItemSelected = vmLocations.getLocationItemSelected();
                }
                // Registered again on each pass so the slot-1 observer follows whatever list the
                // model returns now, not one from an earlier model.
                updateRegistration(1, vmLocationsStandorte);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list and the click handler go to the adapter together; both stay null when the
            // view model is null.
            ch.veldenor.debrunner.commons.bindings.LocationsListBinding.bindLocationItems(this.recyclerView, vmLocationsStandorte, vmLocationsLocationItemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmLocations
        flag 1 (0x2L): vmLocations.standorte
        flag 2 (0x4L): vmLocations.locationItemSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
