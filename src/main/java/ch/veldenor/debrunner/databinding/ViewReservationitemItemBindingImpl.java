/*
 * Shows a ReservationItem in a LinearLayout as two texts: its translated item type, passed as a
 * string resource id, and its item name. setVm and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes the bits under the lock and, on either one, reads both getters and
 * writes both texts. imageView18 is found by id and handed to the base class with nothing bound to
 * it.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewReservationitemItemBindingImpl extends ViewReservationitemItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts imageView18 in slot 3, after the three tagged slots 0 to 2, so mapBindings stores
        // it at bindings[3] for the constructor.
        sViewsWithIds.put(R.id.imageView18, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind; invalidateAll in the constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewReservationitemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReservationitemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base gets 0 local fields, so a change inside a
        // ReservationItem shows only after setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTranslatedItemType = 0;
        java.lang.String vmItemName = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null both reads are skipped, leaving the name null and the type 0.
                if (vm != null) {
                    // read vm.itemName
                    vmItemName = vm.getItemName();
                    // read vm.translatedItemType
                    vmTranslatedItemType = vm.getTranslatedItemType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int goes to TextView.setText(int), which reads it as a string resource id, while
            // the name goes through TextViewBindingAdapter as text.
            this.mboundView1.setText(vmTranslatedItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmItemName);
        }
    }
}
