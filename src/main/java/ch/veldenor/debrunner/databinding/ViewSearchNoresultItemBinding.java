/*
 * Gives typed access to the no-result row layout: every inflate overload ends in inflateInternal
 * with R.layout.view_search_noresult_item, bind casts the binding found for an already inflated
 * view, and the product given to setVm is kept in mVm for the subclass to bind. The overloads
 * without a component pass DataBindingUtil's default component.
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
 * Base type for the view_search_noresult_item layout: the row showing the "no results" text
 * that SearchBackend puts into an empty result list as vm.
 */
public abstract class ViewSearchNoresultItemBinding extends ViewDataBinding {
  /**
   * Written only through setVm; it is null until a product is set, and getVm then returns null.
   */
  @Bindable
  protected IBaseProduct mVm;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ViewSearchNoresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store vm and request a rebind, so the view changes on the next binding pass,
   * not within this call.
   */
  public abstract void setVm(@Nullable IBaseProduct vm);

  @Nullable
  public IBaseProduct getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSearchNoresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNoresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewSearchNoresultItemBinding>inflateInternal(inflater, R.layout.view_search_noresult_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchNoresultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNoresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchNoresultItemBinding>inflateInternal(inflater, R.layout.view_search_noresult_item, null, false, component);
  }

  public static ViewSearchNoresultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchNoresultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_search_noresult_item layout.
    return (ViewSearchNoresultItemBinding)bind(component, view, R.layout.view_search_noresult_item);
  }
}
