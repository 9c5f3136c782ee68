package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds a ProductCommission to the autoComplete field in both directions: the commission text is
 * pushed into the field, and every edit is written back through autoCompleteandroidTextAttrChanged.
 * The suggestions adapter follows vm.comissionautocomplete.
 */
public class ViewPpCommissionBindingImpl extends ViewPpCommissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoCompleteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read when the text changes. If no vm is set, the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoComplete);
            ch.veldenor.debrunner.views.product.parts.commission.ProductCommission vm = mVm;
            if (vm != null) {
                vm.setCommission(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 is a new vm or all of its fields changed, 0x2 is comissionautocomplete
     * and 0x4 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPpCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPpCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm, registered under id 0 in setVm.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        this.autoComplete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((ch.veldenor.debrunner.views.product.parts.commission.ProductCommission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.product.parts.commission.ProductCommission Vm) {
        // Registering vm as local field 0 routes its property changes to onFieldChange.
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
                return onChangeVm((ch.veldenor.debrunner.views.product.parts.commission.ProductCommission) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.product.parts.commission.ProductCommission Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.comissionautocomplete) {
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
        ch.veldenor.debrunner.views.product.parts.commission.ProductCommission vm = mVm;
        java.lang.String vmCommission = null;
        android.widget.ArrayAdapter<java.lang.String> vmComissionautocomplete = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The text is read again only for a new vm or a full rebind. A new adapter alone
            // (comissionautocomplete) leaves what the user typed untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vm != null) {
                        // read vm.commission
                        vmCommission = vm.getCommission();
                    }
            }

                if (vm != null) {
                    // read vm.comissionautocomplete
                    vmComissionautocomplete = vm.getComissionautocomplete();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText skips an unchanged text, so writing back what was just typed is a no-op.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoComplete, vmCommission);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, after construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoComplete, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.autoComplete.setAdapter(vmComissionautocomplete);
        }
    }
}
