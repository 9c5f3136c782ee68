/*
 * Declares the views of the view_basket_delivery layout and its DeliveryMethodChooser variable,
 * plus static factories that inflate or bind that layout. The view fields are final and are filled
 * once by the constructor from views that a subclass passes in. setVm is left to the subclass,
 * which must store the value in mVm for getVm to return it. Each overload without a component
 * forwards to the variant that takes DataBindingUtil's default component.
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
import ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser;

public abstract class ViewBasketDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basket;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView requiredField3;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected DeliveryMethodChooser mVm;

  /**
   * _localFieldCount is how many observable objects the subclass registers; the views must already
   * be resolved from the inflated hierarchy.
   */
  protected ViewBasketDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basket, CheckBox checkBox, EditText editText, ImageView imageView21,
      TextView requiredField3, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.checkBox = checkBox;
    this.editText = editText;
    this.imageView21 = imageView21;
    this.requiredField3 = requiredField3;
    this.textView11 = textView11;
  }

  public abstract void setVm(@Nullable DeliveryMethodChooser vm);

  @Nullable
  public DeliveryMethodChooser getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_basket_delivery under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ViewBasketDeliveryBinding>inflateInternal(inflater, R.layout.view_basket_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewBasketDeliveryBinding>inflateInternal(inflater, R.layout.view_basket_delivery, null, false, component);
  }

  public static ViewBasketDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasketDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view_basket_delivery. The cast assumes the view was inflated from
    // that layout.
    return (ViewBasketDeliveryBinding)bind(component, view, R.layout.view_basket_delivery);
  }
}
