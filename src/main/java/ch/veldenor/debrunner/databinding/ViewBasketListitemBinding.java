/*
 * Declares the view fields and bindable variables for the view_basket_listitem layout, together
 * with the static ways to create one. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which inflate
 * R.layout.view_basket_listitem through inflateInternal. bind wraps a view already inflated from
 * that layout. The setters for vm and vmBasket are left to the subclass, while the getters here
 * return whatever the subclass last stored.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.basket.Basket;

public abstract class ViewBasketListitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView basketid;
    @NonNull
    public final LinearLayout buttonlayout;
    @NonNull
    public final Button deletebutton;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView40;
    @NonNull
    public final TextView textView9;
    /**
     * Written only by the subclass setters, so both variables stay null until set.
     */
    @Bindable
    protected ch.veldenor.debrunner.views.basket.BasketListViewModel mVm;
    @Bindable
    protected Basket mVmBasket;

    /**
     * _localFieldCount is the number of observed slots the subclass needs and goes straight to
     * ViewDataBinding; the views arrive already cast and are stored as given.
     */
    protected ViewBasketListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView basketid
        , LinearLayout buttonlayout
        , Button deletebutton
        , ImageView imageView18
        , ImageView imageView29
        , ImageView imageView40
        , TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketid = basketid;
        this.buttonlayout = buttonlayout;
        this.deletebutton = deletebutton;
        this.imageView18 = imageView18;
        this.imageView29 = imageView29;
        this.imageView40 = imageView40;
        this.textView9 = textView9;
    }
    //vm
    public abstract void setVm(@Nullable ch.veldenor.debrunner.views.basket.BasketListViewModel vm);

    @Nullable
    public ch.veldenor.debrunner.views.basket.BasketListViewModel getVm() {
        return mVm;
    }
    //vmBasket
    public abstract void setVmBasket(@Nullable Basket vmBasket);

    @Nullable
    public Basket getVmBasket() {
        return mVmBasket;
    }

    @NonNull
    public static ViewBasketListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBasketListitemBinding>inflateInternal(inflater, R.layout.view_basket_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBasketListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBasketListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ViewBasketListitemBinding>inflateInternal(inflater, R.layout.view_basket_listitem, null, false, component);
    }

    public static ViewBasketListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBasketListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_basket_listitem.
        return (ViewBasketListitemBinding)bind(component, view, R.layout.view_basket_listitem);
    }
}
