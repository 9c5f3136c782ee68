/*
 * Typed handle over the fragment_master_product_detail layout. It exposes two buttons, an image
 * view and two linear layouts as final fields and keeps the ProductDetailViewModel bound as vm.
 * All inflate and bind overloads funnel into ViewDataBinding calls carrying this layout id, while
 * the field wiring and setVm belong to the concrete subclass.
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
import ch.veldenor.debrunner.views.product.ProductDetailViewModel;

public abstract class FragmentMasterProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addtoChartButton;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button removefromChartButton;

  /**
   * Model last passed to setVm; getVm returns it as is, and it is null before any assignment.
   */
  @Bindable
  protected ProductDetailViewModel mVm;

  /**
   * Assigns the views in parameter order after the base class has received the binding component,
   * root view and observable field count.
   */
  protected FragmentMasterProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addtoChartButton, ImageView imageView18,
      LinearLayout linearLayout, LinearLayout linearLayout2, Button removefromChartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtoChartButton = addtoChartButton;
    this.imageView18 = imageView18;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.removefromChartButton = removefromChartButton;
  }

  public abstract void setVm(@Nullable ProductDetailViewModel vm);

  @Nullable
  public ProductDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMasterProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMasterProductDetailBinding>inflateInternal(inflater, R.layout.fragment_master_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentMasterProductDetailBinding>inflateInternal(inflater, R.layout.fragment_master_product_detail, null, false, component);
  }

  public static FragmentMasterProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the ViewDataBinding result to this
    // type.
    return (FragmentMasterProductDetailBinding)bind(component, view, R.layout.fragment_master_product_detail);
  }
}
