/*
 * Base binding for the fragment_basket_list layout. It exposes a new-basket button, two images and
 * a LinearLayout as fields, plus one bindable variable, vmBasketList, of type BasketListViewModel.
 * The static factories differ only in whether a parent or an explicit component is given; each
 * inflates or binds through ViewDataBinding with this layout id. The library then creates the
 * concrete binding for the layout. That concrete class fills the fields through the constructor
 * and implements setVmBasketList, while this class only keeps the model for getVmBasketList.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.basket.BasketListViewModel;

public abstract class FragmentBasketListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewBasket;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout myarticles;

  @Bindable
  protected BasketListViewModel mVmBasketList;

  /**
   * _localFieldCount is the number of observed objects the concrete binding tracks; the four view
   * arguments are stored as given.
   */
  protected FragmentBasketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewBasket, ImageView imageView18, ImageView imageView31, LinearLayout myarticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewBasket = btnNewBasket;
    this.imageView18 = imageView18;
    this.imageView31 = imageView31;
    this.myarticles = myarticles;
  }

  /**
   * The concrete binding stores the model in mVmBasketList, registers for its changes if it is
   * observable, and schedules a rebind.
   */
  public abstract void setVmBasketList(@Nullable BasketListViewModel vmBasketList);

  @Nullable
  public BasketListViewModel getVmBasketList() {
    return mVmBasketList;
  }

  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentBasketListBinding>inflateInternal(inflater, R.layout.fragment_basket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout params.
    return ViewDataBinding.<FragmentBasketListBinding>inflateInternal(inflater, R.layout.fragment_basket_list, null, false, component);
  }

  @NonNull
  public static FragmentBasketListBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for fragment_basket_list extends this class.
    return (FragmentBasketListBinding)bind(component, view, R.layout.fragment_basket_list);
  }
}
