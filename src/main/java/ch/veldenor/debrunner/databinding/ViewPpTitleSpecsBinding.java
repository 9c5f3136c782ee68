/*
 * Declares the binding type for R.layout.view_pp_title_specs, holding a ProductMainInfo as the
 * bindable vm. The static inflate and bind helpers either inflate the layout or attach to a view
 * already inflated from it, fall back to DataBindingUtil's default component and cast the result.
 * Storing vm and scheduling the rebind are left to setVm in a subclass.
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
import ch.veldenor.debrunner.views.product.parts.ProductMainInfo;

public abstract class ViewPpTitleSpecsBinding extends ViewDataBinding {

    @NonNull
    public static ViewPpTitleSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTitleSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpTitleSpecsBinding)inflateInternal(inflater, R.layout.view_pp_title_specs, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpTitleSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTitleSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater has no container to build layout params from, and the
        // returned root is attached to nothing.
        return (ViewPpTitleSpecsBinding)inflateInternal(inflater, R.layout.view_pp_title_specs, null, false, component);
    }
    public static ViewPpTitleSpecsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpTitleSpecsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpTitleSpecsBinding)bind(component, view, R.layout.view_pp_title_specs);
    }
    @Nullable
    public ProductMainInfo getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable ProductMainInfo Vm);
    @Bindable
    protected ProductMainInfo mVm;
    /**
     * _localFieldCount is how many observable fields the subclass may register; the subclass shown
     * passes 1, for vm.
     */
    protected ViewPpTitleSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
