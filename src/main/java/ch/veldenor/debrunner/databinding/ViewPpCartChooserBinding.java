/*
 * Offers typed entry points to inflate or bind the cart chooser row and holds its one variable,
 * vm. Each inflate overload ends in inflateInternal with R.layout.view_pp_cart_chooser, and each
 * bind overload ends in the base bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so the subclass decides how a new vm
 * reaches the views.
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
import ch.veldenor.debrunner.views.product.parts.BasketChooser;

/**
 * Base binding for R.layout.view_pp_cart_chooser with a BasketChooser vm. The row shows the last
 * selected basket and opens the chooser on click.
 */
public abstract class ViewPpCartChooserBinding extends ViewDataBinding {

    /**
     * With attachToRoot false the returned root is not added to root; root then only supplies
     * layout params, as with LayoutInflater.
     */
    @NonNull
    public static ViewPpCartChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed on to the binding for its binding adapters; null is accepted.
     */
    @NonNull
    @Deprecated
    public static ViewPpCartChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpCartChooserBinding)inflateInternal(inflater, R.layout.view_pp_cart_chooser, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout params take effect only once the
     * caller adds the view to a parent.
     */
    @NonNull
    public static ViewPpCartChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpCartChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpCartChooserBinding)inflateInternal(inflater, R.layout.view_pp_cart_chooser, null, false, component);
    }
    /**
     * The view must be the root of a view_pp_cart_chooser layout that was inflated elsewhere.
     */
    public static ViewPpCartChooserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpCartChooserBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpCartChooserBinding)bind(component, view, R.layout.view_pp_cart_chooser);
    }
    /**
     * Null until setVm is first called, or after setVm(null).
     */
    @Nullable
    public BasketChooser getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable BasketChooser Vm);
    @Bindable
    protected BasketChooser mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: a BasketChooser is not observable, so the text is read again on
     * setVm.
     */
    protected ViewPpCartChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
