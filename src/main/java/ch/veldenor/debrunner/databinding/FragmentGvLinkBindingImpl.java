/*
 * Fills the views of the tracker-link screen from a GVTrackerLinkViewModel and sends clicks on
 * btnConfirm back to it. setVm and change notifications from the view model set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, reads six strings from the view
 * model, loads the two image URIs into image views with a placeholder, and writes the four texts.
 * The click listener is created once in the constructor and attached only on the full-rebind bit.
 * Each click calls onConfirmClicked on whichever view model is current at that moment.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.generated.callback.OnClickListener;

public class FragmentGvLinkBindingImpl extends FragmentGvLinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so there are no id-to-slot entries, and all eight slots requested
        // from mapBindings come from the layout itself.
        sViewsWithIds = null;
    }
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentGvLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGvLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0 for the view model; bindings[7] and bindings[4] become
        // btnConfirm and imageView30.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.imageView30.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags on all bound views are cleared, and the root is tagged with this binding before any
        // bind runs.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit that attaches the click
                // listener; 0x2 also passes the 0x3 test, so texts and images are rebound too.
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
        // Accepts only BR.vm; other ids return false.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel Vm) {
        // Switches observation slot 0 to the new view model, so notifications from a previous one
        // stop reaching onFieldChange.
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
        // Only slot 0 exists, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel Vm, int fieldId) {
        // Only BR._all sets the bit, so a notification for a single property returns false and
        // does not lead to a rebind.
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
            // The bits are snapshot and cleared in one locked step, so changes arriving during the
            // rebind stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAssetImageURI = null;
        java.lang.String vmAssetName = null;
        java.lang.String vmAssetSubTitle = null;
        java.lang.String vmTrackerName = null;
        java.lang.String vmTrackerImageURI = null;
        java.lang.String vmTrackerSubTitle = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel vm = mVm;

        // Either bit 0x1 (view model) or bit 0x2 (full rebind) rereads all six strings; with vm
        // null, they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.assetImageURI
                    vmAssetImageURI = vm.getAssetImageURI();
                    // read vm.assetName
                    vmAssetName = vm.getAssetName();
                    // read vm.assetSubTitle
                    vmAssetSubTitle = vm.getAssetSubTitle();
                    // read vm.trackerName
                    vmTrackerName = vm.getTrackerName();
                    // read vm.trackerImageURI
                    vmTrackerImageURI = vm.getTrackerImageURI();
                    // read vm.trackerSubTitle
                    vmTrackerSubTitle = vm.getTrackerSubTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full-rebind bit, because the listener object never changes
            // after construction.
            this.btnConfirm.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The asset image goes to imageView30 and the tracker image to mboundView1, each with
            // the same placeholder drawable, and null URIs are passed through as they are.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView30, vmAssetImageURI, R.drawable.placeholder);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmTrackerImageURI, R.drawable.placeholder);
            // Four texts: mboundView2 and mboundView3 hold the tracker's name and subtitle, and
            // mboundView5 and mboundView6 hold the asset's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTrackerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTrackerSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAssetSubTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time rather than at bind time, so a view model set after the last
        // rebind still receives the click.
        ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, the click is dropped without any effect.
        if (vmJavaLangObjectNull) {


            vm.onConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
