/*
 * Declares the views and the single BasketDetailViewModel variable of the view_basket_commission
 * layout. It also offers static inflate and bind entry points that return a binding for that
 * layout. A concrete subclass must implement setVmBasketdetail and passes the four views through
 * the protected constructor.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;

public abstract class ViewBasketCommissionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout basket;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView imageView21;
    @NonNull
    public final android.widget.TextView textView11;
    /**
     * Returned by getVmBasketdetail. It stays null until a model is assigned to it.
     */
    @Bindable
    protected BasketDetailViewModel mVmBasketdetail;
    /**
     * _localFieldCount goes to the base class as the number of observed variables the concrete
     * binding tracks.
     */
    protected ViewBasketCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout basket
        , android.widget.EditText editText
        , android.widget.ImageView imageView21
        , android.widget.TextView textView11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.editText = editText;
        this.imageView21 = imageView21;
        this.textView11 = textView11;
    }
    public abstract void setVmBasketdetail(@Nullable BasketDetailViewModel vmBasketdetail);
    @Nullable
    public BasketDetailViewModel getVmBasketdetail() {
        return mVmBasketdetail;
    }
    /**
     * Uses the default binding component. The deprecated overloads take an explicit component
     * instead.
     */
    @NonNull
    public static ViewBasketCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBasketCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates view_basket_commission with no parent and without attaching, so the caller must
        // add the returned root to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ViewBasketCommissionBinding>inflateInternal(
            inflater, ch.veldenor.debrunner.R.layout.view_basket_commission, null, false, component);
    }
    @NonNull
    public static ViewBasketCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBasketCommissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewBasketCommissionBinding>inflateInternal(
            inflater, ch.veldenor.debrunner.R.layout.view_basket_commission, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBasketCommissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBasketCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBasketCommissionBinding)bind(component, view, ch.veldenor.debrunner.R.layout.view_basket_commission);
    }
}
