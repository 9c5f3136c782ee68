/*
 * Holds the layout's two views, a container and a button, plus one click listener created once
 * with source id 1. setVm stores the vm, sets dirty bit 0x1 and requests a rebind, after which
 * executeBindings reads the label id and sets it on the button, attaching the listener only on the
 * full rebind marked by 0x2. The vm is not observed, so a new label inside the same vm appears
 * only after setVm or invalidateAll.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Binds the button label from the vm's string resource id. A click runs the vm's action.
 */
public class ViewPpButtonBindingImpl extends ViewPpButtonBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Two slots: the container at 0 and the button at 1; with no id table, mapBindings finds both
     * by their binding tags.
     */
    public ViewPpButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPpButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects: the vm is never registered, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // The initial 0x2 makes the first pass attach the click listener and set the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without loss, as every block of
                // executeBindings tests a mask that contains 0x2.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.product.parts.ProductButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.product.parts.ProductButton Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its vm property changed.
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
        ch.veldenor.debrunner.views.product.parts.ProductButton vm = mVm;
        int vmTextResId = 0;

        // Mask 0x3 rereads the label on a new vm (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.textResId
                    vmTextResId = vm.getTextResId();
                }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) takes the value as a string resource id.
            this.mboundView1.setText(vmTextResId);
        }
    }

    // Runs the button's action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time. If vm is null, the click does nothing.
        ch.veldenor.debrunner.views.product.parts.ProductButton vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked: this binding creates only one callback, with id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.handleClick();
        }
    }
}
