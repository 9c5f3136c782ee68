/*
 * Offers typed entry points to inflate or bind the commission layout, exposes its
 * AutoCompleteTextView as a public field and holds the vm variable. Each inflate overload ends in
 * inflateInternal with R.layout.view_pp_commission, and each bind overload uses the same id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass supplies
 * autoComplete through the constructor and implements setVm.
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
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

/**
 * Base binding for R.layout.view_pp_commission with a ProductCommission vm. autoComplete is the
 * commission text field; its suggestions adapter is also set by ProductListPartAdapter.
 */
public abstract class ViewPpCommissionBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so callers can reach the field directly for as
     * long as the binding lives.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView autoComplete;

    /**
     * With attachToRoot true the inflated layout is added to root at once.
     */
    @NonNull
    public static ViewPpCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpCommissionBinding)inflateInternal(inflater, R.layout.view_pp_commission, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null root and false, so the returned view has no parent until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static ViewPpCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpCommissionBinding)inflateInternal(inflater, R.layout.view_pp_commission, null, false, component);
    }
    /**
     * The view must be the root of a view_pp_commission layout.
     */
    public static ViewPpCommissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpCommissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpCommissionBinding)bind(component, view, R.layout.view_pp_commission);
    }
    /**
     * Null until setVm is first called, or after setVm(null).
     */
    @Nullable
    public ProductCommission getVm() {
        return mVm;
    }
    /**
     * The implementation also registers the vm for property changes, so later changes to its
     * fields reach the view without a new setVm.
     */
    public abstract void setVm(@Nullable ProductCommission Vm);
    @Bindable
    protected ProductCommission mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 1, for vm.
     */
    protected ViewPpCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView autoComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Assigned right after super, so the field is set before the subclass constructor clears
        // its tag and calls invalidateAll.
        this.autoComplete = autoComplete;
    }
}
