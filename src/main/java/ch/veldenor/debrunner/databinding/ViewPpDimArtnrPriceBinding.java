/*
 * Offers typed entry points to inflate or bind the article number and price layout and holds its
 * DbProduct variable. Each inflate overload ends in inflateInternal with
 * R.layout.view_pp_dim_artnr_price, and each bind overload passes the same id to the base bind.
 * The overloads without a component take DataBindingUtil.getDefaultComponent(). setVm is abstract;
 * the subclass stores the vm and schedules the rebind.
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
import ch.veldenor.debrunner.model.product.DbProduct;

/**
 * Base binding for R.layout.view_pp_dim_artnr_price, the article number and price line of a
 * dimension, with a DbProduct vm.
 */
public abstract class ViewPpDimArtnrPriceBinding extends ViewDataBinding {

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * view itself.
     */
    @NonNull
    public static ViewPpDimArtnrPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component reaches the binding adapters; null is accepted.
     */
    @NonNull
    @Deprecated
    public static ViewPpDimArtnrPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpDimArtnrPriceBinding)inflateInternal(inflater, R.layout.view_pp_dim_artnr_price, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout params apply only once the view is added.
     */
    @NonNull
    public static ViewPpDimArtnrPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpDimArtnrPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpDimArtnrPriceBinding)inflateInternal(inflater, R.layout.view_pp_dim_artnr_price, null, false, component);
    }
    /**
     * The view must be the root of a view_pp_dim_artnr_price layout.
     */
    public static ViewPpDimArtnrPriceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpDimArtnrPriceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpDimArtnrPriceBinding)bind(component, view, R.layout.view_pp_dim_artnr_price);
    }
    /**
     * Null until setVm is first called, or after setVm(null).
     */
    @Nullable
    public DbProduct getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable DbProduct Vm);
    @Bindable
    protected DbProduct mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: DbProduct is not observable, so the line refreshes on setVm.
     */
    protected ViewPpDimArtnrPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
