/*
 * Offers typed ways to get the availability row's binding: inflate overloads create the views from
 * the layout, bind overloads wrap views that already exist, and the overloads without a component
 * fall back to DataBindingUtil's default one. mVm holds the item shown; getVm reads it and the
 * concrete subclass writes it.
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
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;

/**
 * Base binding for R.layout.view_pp_availability, one plant's availability, with a
 * ProductAvailabilityItemList vm.
 */
public abstract class ViewPpAvailabilityBinding extends ViewDataBinding {

    /**
     * Passing a parent with attachToRoot true adds the inflated root to it; false uses the parent
     * only for layout parameters.
     */
    @NonNull
    public static ViewPpAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpAvailabilityBinding)inflateInternal(inflater, R.layout.view_pp_availability, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the returned root view itself.
        return (ViewPpAvailabilityBinding)inflateInternal(inflater, R.layout.view_pp_availability, null, false, component);
    }
    public static ViewPpAvailabilityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpAvailabilityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because bind returns the general ViewDataBinding type.
        return (ViewPpAvailabilityBinding)bind(component, view, R.layout.view_pp_availability);
    }
    /**
     * Null before setVm is first called.
     */
    @Nullable
    public ProductAvailabilityItemList getVm() {
        return mVm;
    }
    /**
     * ViewPpAvailabilityBindingImpl registers the vm for change events, so a change of all its
     * properties refreshes the row.
     */
    public abstract void setVm(@Nullable ProductAvailabilityItemList Vm);
    @Bindable
    protected ProductAvailabilityItemList mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 1, for vm.
     */
    protected ViewPpAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
