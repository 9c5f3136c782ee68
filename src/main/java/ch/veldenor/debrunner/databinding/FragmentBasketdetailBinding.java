/*
 * Declares typed references to the views of the fragment_basketdetail layout, along with the
 * BasketDetailViewModel variable and static methods that either inflate that layout or attach to
 * an existing view of it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_basketdetail layout id. Callers therefore receive
 * whichever concrete subclass the library builds for that id. getVmBasketDetail only reads back
 * mVmBasketDetail, and storing or reacting to a new view model is left to the abstract
 * setVmBasketDetail.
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
import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;

/**
 * Abstract: setVmBasketDetail, and the rebinding work that ViewDataBinding requires, must both
 * come from a subclass.
 */
public abstract class FragmentBasketdetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout basket;
    @NonNull
    public final Button btnOrderBasket;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView44;
    @NonNull
    public final ImageView imageView47;
    @NonNull
    public final ImageView imgline1;
    @NonNull
    public final TextView itemNetPrice;
    @NonNull
    public final TextView itemNetPriceTitle;
    @NonNull
    public final TextView priceDescription;
    @NonNull
    public final ImageView priceDescriptionBorderTop;
    @NonNull
    public final ImageView priceLine1Line;
    @NonNull
    public final TextView priceLine1Price;
    @NonNull
    public final TextView priceLine1Title;
    @NonNull
    public final ImageView priceLine2Line;
    @NonNull
    public final TextView priceLine2Price;
    @NonNull
    public final TextView priceLine2Title;
    @NonNull
    public final ImageView priceLine3Line;
    @NonNull
    public final TextView priceLine3Price;
    @NonNull
    public final TextView priceLine3Title;
    @NonNull
    public final ImageView priceLine4Line;
    @NonNull
    public final TextView priceLine4Price;
    @NonNull
    public final TextView priceLine4Title;
    @NonNull
    public final ImageView priceLine5Line;
    @NonNull
    public final TextView priceLine5Price;
    @NonNull
    public final TextView priceLine5Title;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView titleautrag;
    @NonNull
    public final View view2;
    @Bindable
    protected BasketDetailViewModel mVmBasketDetail;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it; the views are then stored in declaration order.
     */
    protected FragmentBasketdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout basket, Button btnOrderBasket, ImageView imageView18, ImageView imageView25,
        ImageView imageView28, ImageView imageView29, ImageView imageView44, ImageView imageView47,
        ImageView imgline1, TextView itemNetPrice, TextView itemNetPriceTitle,
        TextView priceDescription, ImageView priceDescriptionBorderTop, ImageView priceLine1Line,
        TextView priceLine1Price, TextView priceLine1Title, ImageView priceLine2Line,
        TextView priceLine2Price, TextView priceLine2Title, ImageView priceLine3Line,
        TextView priceLine3Price, TextView priceLine3Title, ImageView priceLine4Line,
        TextView priceLine4Price, TextView priceLine4Title, ImageView priceLine5Line,
        TextView priceLine5Price, TextView priceLine5Title, TextView textView12, TextView textView6,
        TextView textView7, TextView titleautrag, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.btnOrderBasket = btnOrderBasket;
        this.imageView18 = imageView18;
        this.imageView25 = imageView25;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView44 = imageView44;
        this.imageView47 = imageView47;
        this.imgline1 = imgline1;
        this.itemNetPrice = itemNetPrice;
        this.itemNetPriceTitle = itemNetPriceTitle;
        this.priceDescription = priceDescription;
        this.priceDescriptionBorderTop = priceDescriptionBorderTop;
        this.priceLine1Line = priceLine1Line;
        this.priceLine1Price = priceLine1Price;
        this.priceLine1Title = priceLine1Title;
        this.priceLine2Line = priceLine2Line;
        this.priceLine2Price = priceLine2Price;
        this.priceLine2Title = priceLine2Title;
        this.priceLine3Line = priceLine3Line;
        this.priceLine3Price = priceLine3Price;
        this.priceLine3Title = priceLine3Title;
        this.priceLine4Line = priceLine4Line;
        this.priceLine4Price = priceLine4Price;
        this.priceLine4Title = priceLine4Title;
        this.priceLine5Line = priceLine5Line;
        this.priceLine5Price = priceLine5Price;
        this.priceLine5Title = priceLine5Title;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.titleautrag = titleautrag;
        this.view2 = view2;
    }

    /**
     * Abstract, so the subclass decides how a newly set view model is observed and when the views
     * are rebound.
     */
    public abstract void setVmBasketDetail(@Nullable BasketDetailViewModel vmBasketDetail);

    @Nullable
    public BasketDetailViewModel getVmBasketDetail() {
        return mVmBasketDetail;
    }

    @NonNull
    public static FragmentBasketdetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_basketdetail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBasketdetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns the binding created for it;
        // with attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentBasketdetailBinding>inflateInternal(inflater, R.layout.fragment_basketdetail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasketdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the two-argument overload, which uses a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_basketdetail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBasketdetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated without parent layout parameters.
        return ViewDataBinding.<FragmentBasketdetailBinding>inflateInternal(inflater, R.layout.fragment_basketdetail, null, false, component);
    }

    @NonNull
    public static FragmentBasketdetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentBasketdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view; the cast
        // assumes that binding extends FragmentBasketdetailBinding.
        return (FragmentBasketdetailBinding)bind(component, view, R.layout.fragment_basketdetail);
    }
}
