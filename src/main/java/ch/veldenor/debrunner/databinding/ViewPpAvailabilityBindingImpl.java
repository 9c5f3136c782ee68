/*
 * Binds a ProductAvailabilityItemList held as the vm variable to a row with an ImageView and a
 * TextView. setVm or setVariable stores the vm, listens to it under local field id 0 and sets a
 * dirty bit. onChangeVm sets the same bit when the vm reports a change of all its properties.
 * executeBindings then takes and clears the bits and pushes vm.getSymbol through
 * ImageViewBindings.bindImage and vm.getWerkname into the text. mDirtyFlags is shared by the
 * setters, the change callback and the binding pass, always under synchronized(this).
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds one plant's availability: the status symbol (clock, green or gray dot) and the plant name,
 * with the stock appended when it falls short of the requested quantity.
 */
public class ViewPpAvailabilityBindingImpl extends ViewPpAvailabilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 is a new vm or all of its fields changed, and 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPpAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 makes mapBindings return an array whose slots 0 to 2 are the layout, the image and
        // the text, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPpAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the vm, id 0, is observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This forces the first pass to bind even before any vm is set, showing symbol 0 and a
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings treats 0x2
                // exactly like 0x1.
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
            setVm((ch.veldenor.debrunner.model.product.ProductAvailabilityItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.product.ProductAvailabilityItemList Vm) {
        // Moves the change listener from the old vm to the new one, so its notifications reach
        // onFieldChange as local id 0.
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
                return onChangeVm((ch.veldenor.debrunner.model.product.ProductAvailabilityItemList) object, fieldId);
        }
        // No other local ids are registered, so false means no rebind.
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.product.ProductAvailabilityItemList Vm, int fieldId) {
        // The item has no bindable properties, so only a change of all properties (id 0) counts.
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
            // Clearing inside the lock lets a change that arrives during the pass set a bit again
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.product.ProductAvailabilityItemList vm = mVm;
        int vmSymbol = 0;
        java.lang.String vmWerkname = null;

        // 0x3 covers both bits: after setVm the flags are 0x1, after invalidateAll 0x2, and either
        // case rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.symbol
                    vmSymbol = vm.getSymbol();
                    // read vm.werkname
                    vmWerkname = vm.getWerkname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, vmSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWerkname);
        }
    }
}
