/*
 * Supplies typed factory methods for the button row: inflate overloads create the views from
 * view_pp_button, bind overloads wrap an existing tree, and overloads lacking a component use the
 * default DataBindingComponent. The vm is held in mVm, which the subclass's setVm changes.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.product.parts.ProductButton;

/**
 * Base binding for R.layout.view_pp_button with a ProductButton vm: its label and click action.
 */
public abstract class ViewPpButtonBinding extends ViewDataBinding {

    /**
     * attachToRoot decides whether the new root is added to root or only given its layout
     * parameters.
     */
    @NonNull
    public static ViewPpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the general ViewDataBinding type.
        return (ViewPpButtonBinding)inflateInternal(inflater, R.layout.view_pp_button, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpButtonBinding)inflateInternal(inflater, R.layout.view_pp_button, null, false, component);
    }
    /**
     * For views already inflated from view_pp_button rather than creating new ones.
     */
    public static ViewPpButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpButtonBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpButtonBinding)bind(component, view, R.layout.view_pp_button);
    }
    /**
     * Null until setVm runs.
     */
    @Nullable
    public ProductButton getVm() {
        return mVm;
    }
    /**
     * ViewPpButtonBindingImpl stores the vm and requests a rebind without observing it.
     */
    public abstract void setVm(@Nullable ProductButton Vm);
    @Bindable
    protected ProductButton mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: a ProductButton is not observable.
     */
    protected ViewPpButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
