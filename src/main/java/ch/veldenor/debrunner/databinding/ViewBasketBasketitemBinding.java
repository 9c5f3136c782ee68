/*
 * Declares the typed binding for one basket item row and exposes every id'd view in that layout as
 * a final field. Two data variables, the basket detail view model and the basket item, are held
 * here, while their setters are left abstract for a concrete subclass to implement. Every inflate
 * and bind overload here lands on ViewDataBinding's inflateInternal or bind with the
 * view_basket_basketitem layout id. The overloads without a component pass DataBindingUtil's
 * default component.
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
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;

/**
 * Abstract because setting the variables and running the bindings belong to the concrete subclass,
 * while this type fixes the view fields and the factory methods.
 */
public abstract class ViewBasketBasketitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artnr;

  @NonNull
  public final ImageView availabilityIcon;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final Button deletebutton;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView itemNetPrice;

  @NonNull
  public final TextView itemNetPriceTitle;

  /**
   * The rows from priceLine1 to priceLine5 each repeat the same group of four views: a
   * description, a line image, a price and a title.
   */
  @NonNull
  public final TextView priceLine1Description;

  @NonNull
  public final ImageView priceLine1Line;

  @NonNull
  public final TextView priceLine1Price;

  @NonNull
  public final TextView priceLine1Title;

  @NonNull
  public final TextView priceLine2Description;

  @NonNull
  public final ImageView priceLine2Line;

  @NonNull
  public final TextView priceLine2Price;

  @NonNull
  public final TextView priceLine2Title;

  @NonNull
  public final TextView priceLine3Description;

  @NonNull
  public final ImageView priceLine3Line;

  @NonNull
  public final TextView priceLine3Price;

  @NonNull
  public final TextView priceLine3Title;

  @NonNull
  public final TextView priceLine4Description;

  @NonNull
  public final ImageView priceLine4Line;

  @NonNull
  public final TextView priceLine4Price;

  @NonNull
  public final TextView priceLine4Title;

  @NonNull
  public final TextView priceLine5Description;

  @NonNull
  public final ImageView priceLine5Line;

  @NonNull
  public final TextView priceLine5Price;

  @NonNull
  public final TextView priceLine5Title;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view;

  @Bindable
  protected BasketDetailViewModel mVmBasket;

  @Bindable
  protected BasketItem mVmbasketitem;

  /**
   * Every view argument is stored unchanged in its matching final field. The concrete subclass
   * supplies them, and _localFieldCount goes to ViewDataBinding, which uses it to size the
   * observed field slots.
   */
  protected ViewBasketBasketitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artnr, ImageView availabilityIcon, LinearLayout buttonlayout, Button deletebutton,
      ImageView imageView18, ImageView imageView19, ImageView imageView30, ImageView imageView45,
      TextView itemNetPrice, TextView itemNetPriceTitle, TextView priceLine1Description,
      ImageView priceLine1Line, TextView priceLine1Price, TextView priceLine1Title,
      TextView priceLine2Description, ImageView priceLine2Line, TextView priceLine2Price,
      TextView priceLine2Title, TextView priceLine3Description, ImageView priceLine3Line,
      TextView priceLine3Price, TextView priceLine3Title, TextView priceLine4Description,
      ImageView priceLine4Line, TextView priceLine4Price, TextView priceLine4Title,
      TextView priceLine5Description, ImageView priceLine5Line, TextView priceLine5Price,
      TextView priceLine5Title, TextView textView10, TextView textView9, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artnr = artnr;
    this.availabilityIcon = availabilityIcon;
    this.buttonlayout = buttonlayout;
    this.deletebutton = deletebutton;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView30 = imageView30;
    this.imageView45 = imageView45;
    this.itemNetPrice = itemNetPrice;
    this.itemNetPriceTitle = itemNetPriceTitle;
    this.priceLine1Description = priceLine1Description;
    this.priceLine1Line = priceLine1Line;
    this.priceLine1Price = priceLine1Price;
    this.priceLine1Title = priceLine1Title;
    this.priceLine2Description = priceLine2Description;
    this.priceLine2Line = priceLine2Line;
    this.priceLine2Price = priceLine2Price;
    this.priceLine2Title = priceLine2Title;
    this.priceLine3Description = priceLine3Description;
    this.priceLine3Line = priceLine3Line;
    this.priceLine3Price = priceLine3Price;
    this.priceLine3Title = priceLine3Title;
    this.priceLine4Description = priceLine4Description;
    this.priceLine4Line = priceLine4Line;
    this.priceLine4Price = priceLine4Price;
    this.priceLine4Title = priceLine4Title;
    this.priceLine5Description = priceLine5Description;
    this.priceLine5Line = priceLine5Line;
    this.priceLine5Price = priceLine5Price;
    this.priceLine5Title = priceLine5Title;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.view = view;
  }

  /**
   * Abstract; only the concrete subclass decides how storing a new item marks the bindings dirty.
   */
  public abstract void setVmbasketitem(@Nullable BasketItem vmbasketitem);

  @Nullable
  public BasketItem getVmbasketitem() {
    return mVmbasketitem;
  }

  public abstract void setVmBasket(@Nullable BasketDetailViewModel vmBasket);

  @Nullable
  public BasketDetailViewModel getVmBasket() {
    return mVmBasket;
  }

  @NonNull
  public static ViewBasketBasketitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, filling in whatever default component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketBasketitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_basket_basketitem into root and returns the binding that data
    // binding maps to that layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ViewBasketBasketitemBinding>inflateInternal(inflater, R.layout.view_basket_basketitem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketBasketitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, but without a parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketBasketitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the inflated row has no parent layout params and stays
    // detached.
    return ViewDataBinding.<ViewBasketBasketitemBinding>inflateInternal(inflater, R.layout.view_basket_basketitem, null, false, component);
  }

  @NonNull
  public static ViewBasketBasketitemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketBasketitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this type, so
    // it depends on the view having been inflated from view_basket_basketitem.
    return (ViewBasketBasketitemBinding)bind(component, view, R.layout.view_basket_basketitem);
  }
}
