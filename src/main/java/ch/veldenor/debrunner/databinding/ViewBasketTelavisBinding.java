/*
 * Declares the views and the BasketDetailViewModel variable for the view_basket_telavis layout,
 * with inflate and bind helpers that all use that layout id. It has the same fields as the
 * reference-text binding but is a separate type tied to its own layout, and the concrete subclass
 * supplies setVmBasketdetail.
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
import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;

public abstract class ViewBasketTelavisBinding extends ViewDataBinding {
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

  /**
   * Null until it is set through the subclass; getVmBasketdetail only returns the stored
   * reference.
   */
  @Bindable
  protected BasketDetailViewModel mVmBasketdetail;

  /**
   * The subclass finds and casts the views before passing them in, and this constructor only
   * stores them.
   */
  protected ViewBasketTelavisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basket, EditText editText, ImageView imageView21, TextView requiredField3,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.editText = editText;
    this.imageView21 = imageView21;
    this.requiredField3 = requiredField3;
    this.textView11 = textView11;
  }

  public abstract void setVmBasketdetail(@Nullable BasketDetailViewModel vmBasketdetail);

  @Nullable
  public BasketDetailViewModel getVmBasketdetail() {
    return mVmBasketdetail;
  }

  /**
   * Overloads that omit the component argument use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ViewBasketTelavisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasketTelavisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view.
    return ViewDataBinding.<ViewBasketTelavisBinding>inflateInternal(inflater, R.layout.view_basket_telavis, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketTelavisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasketTelavisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent's layout parameters are applied.
    return ViewDataBinding.<ViewBasketTelavisBinding>inflateInternal(inflater, R.layout.view_basket_telavis, null, false, component);
  }

  public static ViewBasketTelavisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ViewBasketTelavisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_basket_telavis for the cast to succeed.
    return (ViewBasketTelavisBinding)bind(component, view, R.layout.view_basket_telavis);
  }
}
