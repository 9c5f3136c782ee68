/*
 * Declares the views of the view_basket_newdeliveryaddress layout, the bindable
 * NewDeliveryAddressChooser and the factory methods. These either inflate the layout or bind a
 * view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the component-taking overloads. Those
 * overloads do the work through inflateInternal or bind with
 * R.layout.view_basket_newdeliveryaddress.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ViewBasketNewdeliveryaddressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout basket;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final TextView textView11;
    /**
     * Stored only by the subclass's setVm; it is null until then, and getVm returns it unchanged.
     */
    @Bindable
    protected ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed slots; the views
     * are stored as given.
     */
    protected ViewBasketNewdeliveryaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout basket
        , EditText editText
        , ImageView imageView21
        , TextView textView11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.editText = editText;
        this.imageView21 = imageView21;
        this.textView11 = textView11;
    }
    //vm
    public abstract void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser vm);

    @Nullable
    public ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser getVm() {
        return mVm;
    }

    @NonNull
    public static ViewBasketNewdeliveryaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketNewdeliveryaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBasketNewdeliveryaddressBinding>inflateInternal(inflater, R.layout.view_basket_newdeliveryaddress, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBasketNewdeliveryaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketNewdeliveryaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<ViewBasketNewdeliveryaddressBinding>inflateInternal(inflater, R.layout.view_basket_newdeliveryaddress, null, false, component);
    }

    public static ViewBasketNewdeliveryaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBasketNewdeliveryaddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from view_basket_newdeliveryaddress, as the cast expects.
        return (ViewBasketNewdeliveryaddressBinding)bind(component, view, R.layout.view_basket_newdeliveryaddress);
    }
}
