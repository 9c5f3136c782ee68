/*
 * Gives typed access to the search result row layout: every inflate overload ends in
 * inflateInternal with R.layout.view_search_result_item, and bind casts the binding found for an
 * already inflated view. The product from setVm is kept in mVm for the subclass to bind to the
 * image and the two texts. Overloads without a component use DataBindingUtil's default one.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.product.IBaseProduct;

/**
 * Base type for the view_search_result_item layout: one search result row (image, title,
 * subtitle) for the product in vm.
 */
public abstract class ViewSearchResultItemBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected IBaseProduct mVm;

  /**
   * The implementation passes 0 observed fields.
   */
  protected ViewSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores vm and requests a rebind; the row shows the product only after the
   * next binding pass.
   */
  public abstract void setVm(@Nullable IBaseProduct vm);

  @Nullable
  public IBaseProduct getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultItemBinding>inflateInternal(inflater, R.layout.view_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ViewSearchResultItemBinding>inflateInternal(inflater, R.layout.view_search_result_item, null, false, component);
  }

  public static ViewSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_search_result_item layout.
    return (ViewSearchResultItemBinding)bind(component, view, R.layout.view_search_result_item);
  }
}
