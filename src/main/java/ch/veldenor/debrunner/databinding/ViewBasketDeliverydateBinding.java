/*
 * Declares the views of the view_basket_deliverydate layout and its DeliveryDateChooser variable,
 * with static factories that inflate or bind that layout. A subclass passes the resolved views to
 * the constructor, which stores them in final fields. setVm is left abstract, and the subclass
 * must store the value in mVm for getVm to return it. Overloads without a component forward to
 * those using DataBindingUtil's default component.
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
import ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser;

public abstract class ViewBasketDeliverydateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basket;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView requiredField3;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected DeliveryDateChooser mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass will register with the base
   * class.
   */
  protected ViewBasketDeliverydateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basket, EditText editText, ImageView imageView21,
      TextView requiredField3, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.editText = editText;
    this.imageView21 = imageView21;
    this.requiredField3 = requiredField3;
    this.textView11 = textView11;
  }

  public abstract void setVm(@Nullable DeliveryDateChooser vm);

  @Nullable
  public DeliveryDateChooser getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBasketDeliverydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliverydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_basket_deliverydate under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<ViewBasketDeliverydateBinding>inflateInternal(inflater, R.layout.view_basket_deliverydate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketDeliverydateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliverydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<ViewBasketDeliverydateBinding>inflateInternal(inflater, R.layout.view_basket_deliverydate, null, false, component);
  }

  public static ViewBasketDeliverydateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasketDeliverydateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view_basket_deliverydate. The cast assumes the view was inflated
    // from that layout.
    return (ViewBasketDeliverydateBinding)bind(component, view, R.layout.view_basket_deliverydate);
  }
}
