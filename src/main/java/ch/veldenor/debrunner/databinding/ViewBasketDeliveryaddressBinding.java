/*
 * Declares the views of the view_basket_deliveryaddress layout and its AddressChooser variable,
 * with static factories that inflate or bind that layout. The final view fields are set once by
 * the constructor from views that a subclass supplies. setVm is abstract, and the subclass must
 * write mVm for getVm to return it. Overloads without a component forward to those taking
 * DataBindingUtil's default component.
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
import ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser;

public abstract class ViewBasketDeliveryaddressBinding extends ViewDataBinding {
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
  protected AddressChooser mVm;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ViewBasketDeliveryaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basket, EditText editText, ImageView imageView21,
      TextView requiredField3, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.editText = editText;
    this.imageView21 = imageView21;
    this.requiredField3 = requiredField3;
    this.textView11 = textView11;
  }

  public abstract void setVm(@Nullable AddressChooser vm);

  @Nullable
  public AddressChooser getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBasketDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_basket_deliveryaddress under root, attaching it only if attachToRoot
    // is true.
    return ViewDataBinding.<ViewBasketDeliveryaddressBinding>inflateInternal(inflater, R.layout.view_basket_deliveryaddress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ViewBasketDeliveryaddressBinding>inflateInternal(inflater, R.layout.view_basket_deliveryaddress, null, false, component);
  }

  public static ViewBasketDeliveryaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasketDeliveryaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding registered for view_basket_deliveryaddress. The cast assumes the view came
    // from that layout.
    return (ViewBasketDeliveryaddressBinding)bind(component, view, R.layout.view_basket_deliveryaddress);
  }
}
