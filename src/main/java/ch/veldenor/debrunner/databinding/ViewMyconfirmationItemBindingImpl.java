package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;

/**
 * Binds an open transfer Confirmation to the row: image, asset name, direction, employee and time.
 * The direction text is resolved with the row's context, because list models carry none. Changes
 * are not observed, so call setVm again to refresh.
 */
public class ViewMyconfirmationItemBindingImpl extends ViewMyconfirmationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewMyconfirmationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indexes 0 to 5, all found through the layout's tags. There are
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyconfirmationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Either 0x1 or 0x2 passes the 0x3 mask in
                // executeBindings.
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
            setVm((Confirmation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Confirmation Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetImageURI = null;
        java.lang.String vmAssetName = null;
        java.lang.String androidWidgetTextViewTextGetRootContextGetStringVmInsideToOutsideTextResource = null;
        java.lang.String vmEmployeeName = null;
        java.lang.String vmGetTimeStamp = null;
        int vmInsideToOutsideTextResource = 0;
        android.content.Context rootContext = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Confirmation, all values stay null and are still pushed to the
                // views.
                if (vm != null) {
                    // read vm.getImageURI()
                    vmGetImageURI = vm.getImageURI();
                    // read vm.assetName
                    vmAssetName = vm.assetName;
                    // read vm.employeeName
                    vmEmployeeName = vm.employeeName;
                    // read vm.getTimeStamp()
                    vmGetTimeStamp = vm.getTimeStamp();
                }

                // read getRoot().getContext()
                rootContext = getRoot().getContext();


                if (vm != null) {
                    // read vm.getInsideToOutsideTextResource()
                    vmInsideToOutsideTextResource = vm.getInsideToOutsideTextResource();
                    // read getRoot().getContext().getString(vm.insideToOutsideTextResource)
                    androidWidgetTextViewTextGetRootContextGetStringVmInsideToOutsideTextResource = rootContext.getString(vmInsideToOutsideTextResource);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmGetImageURI, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidWidgetTextViewTextGetRootContextGetStringVmInsideToOutsideTextResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetTimeStamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
