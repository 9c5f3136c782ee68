/*
 * Declares the view fields of the view_basket_objects layout, a bindable AddressChooser and the
 * factory methods that create the binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, which inflate
 * R.layout.view_basket_objects through inflateInternal. bind attaches this binding type to a view
 * already inflated from that layout. setVm is left to a subclass, and getVm returns whatever value
 * it stored.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;

public abstract class ViewBasketObjectsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout basket;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final TextView requiredField2;
    @NonNull
    public final TextView textView11;
    /**
     * Null until a subclass's setVm stores a chooser.
     */
    @Bindable
    protected ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed slots; the views are
     * stored in the order received.
     */
    protected ViewBasketObjectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout basket
        , CheckBox checkBox
        , EditText editText
        , ImageView imageView21
        , TextView requiredField2
        , TextView textView11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.checkBox = checkBox;
        this.editText = editText;
        this.imageView21 = imageView21;
        this.requiredField2 = requiredField2;
        this.textView11 = textView11;
    }
    //vm
    public abstract void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vm);

    @Nullable
    public ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser getVm() {
        return mVm;
    }

    @NonNull
    public static ViewBasketObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBasketObjectsBinding>inflateInternal(inflater, R.layout.view_basket_objects, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBasketObjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ViewBasketObjectsBinding>inflateInternal(inflater, R.layout.view_basket_objects, null, false, component);
    }

    public static ViewBasketObjectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBasketObjectsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_basket_objects.
        return (ViewBasketObjectsBinding)bind(component, view, R.layout.view_basket_objects);
    }
}
