/*
 * Binds an EmployeeChooser to a layout holding a LinearLayout, an EditText, a TextView and an
 * ImageView: the EditText shows vm.currentEmployee() and clicks on it call vm.onClicked(). Each
 * change sets a bit in mDirtyFlags while holding the object's lock and then requests a rebind.
 * executeBindings later takes and clears those bits and writes only the affected values into the
 * views. Bit 0x1 marks a new or wholly changed vm and 0x2 a full rebind; the click listener is
 * attached only on the full rebind, while the text is refreshed on either bit.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewGvEmployeesBindingImpl extends ViewGvEmployeesBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression: textView11 goes to slot 2 and imageView21
        // to slot 3 of the bindings array, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ViewGvEmployeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views; slots 0 and 1 are the views found by their
        // binding tags, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGvEmployeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the vm, matching updateRegistration(0,
        // ...) in setVm and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags have already been used by mapBindings, so they are removed from the two
        // tagged views.
        this.basket.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback63 is assigned, so the first rebind attaches a
        // listener that is already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial -1 so that only the
                // full-rebind bit 0x2 is pending.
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser Vm) {
        // Registering slot 0 before storing the field moves the change listener from the previous
        // vm to this one, so later notifications from it reach onFieldChange.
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
                return onChangeVm((ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the vm dirty. A notification for a
        // single property returns false and causes no rebind.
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
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser vm = mVm;
        java.lang.String vmCurrentEmployee = null;
        // 0x3 covers a new vm and a full rebind. For example, after setVm the flags are 0x1, so
        // the text is read again and set but the listener is not reattached; after invalidateAll
        // they are 0x2 and both happen. A null vm leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.currentEmployee()
                    vmCurrentEmployee = vm.currentEmployee();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.editText.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentEmployee);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not consulted; the only callback, mCallback63, was created with id 1. A
        // click while no vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
