/*
 * Gives callers typed entry points for the amount row: the inflate overloads create its views, the
 * bind overloads attach to an existing tree, and each overload without a component passes the
 * default DataBindingComponent on. The vm lives in mVm, which getVm reads and the subclass's setVm
 * writes.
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
import ch.veldenor.debrunner.model.product.cart.AddToCart;

/**
 * Base binding for R.layout.view_pp_add_to_cart, one amount input row, with an AddToCart vm.
 */
public abstract class ViewPpAddToCartBinding extends ViewDataBinding {

    /**
     * With attachToRoot false, root only lends layout parameters and the returned root view is not
     * added to it.
     */
    @NonNull
    public static ViewPpAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, hence the cast.
        return (ViewPpAddToCartBinding)inflateInternal(inflater, R.layout.view_pp_add_to_cart, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the caller must add the root view itself.
     */
    @NonNull
    public static ViewPpAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpAddToCartBinding)inflateInternal(inflater, R.layout.view_pp_add_to_cart, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from view_pp_add_to_cart instead of creating one.
     */
    public static ViewPpAddToCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpAddToCartBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpAddToCartBinding)bind(component, view, R.layout.view_pp_add_to_cart);
    }
    /**
     * Null until setVm has been called.
     */
    @Nullable
    public AddToCart getVm() {
        return mVm;
    }
    /**
     * ViewPpAddToCartBindingImpl stores the vm, observes it and schedules a rebind.
     */
    public abstract void setVm(@Nullable AddToCart Vm);
    @Bindable
    protected AddToCart mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 1, for vm.
     */
    protected ViewPpAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
