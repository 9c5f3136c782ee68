/*
 * Declares the view fields and the BasketInvoiceChooser variable for the view_basket_orderto
 * layout, and offers inflate and bind entry points that all end in ViewDataBinding.inflateInternal
 * or bind with that layout id. The concrete subclass supplies setVm and the binding logic.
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
import ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser;

/**
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both forms
 * behave alike when no component is given.
 */
public abstract class ViewBasketOrdertoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basket;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView requiredField;

  @NonNull
  public final TextView textView11;

  /**
   * Set only through setVm in the subclass; getVm returns it, and it is null until a model is set.
   */
  @Bindable
  protected BasketInvoiceChooser mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass finds the
   * views and passes them in already cast.
   */
  protected ViewBasketOrdertoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basket, EditText editText, ImageView imageView21, TextView requiredField,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.editText = editText;
    this.imageView21 = imageView21;
    this.requiredField = requiredField;
    this.textView11 = textView11;
  }

  public abstract void setVm(@Nullable BasketInvoiceChooser vm);

  @Nullable
  public BasketInvoiceChooser getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBasketOrdertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasketOrdertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the view.
    return ViewDataBinding.<ViewBasketOrdertoBinding>inflateInternal(inflater, R.layout.view_basket_orderto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketOrdertoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasketOrdertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ViewBasketOrdertoBinding>inflateInternal(inflater, R.layout.view_basket_orderto, null, false, component);
  }

  public static ViewBasketOrdertoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ViewBasketOrdertoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_basket_orderto.
    return (ViewBasketOrdertoBinding)bind(component, view, R.layout.view_basket_orderto);
  }
}
