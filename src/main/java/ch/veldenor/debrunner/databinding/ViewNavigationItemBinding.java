/*
 * Abstract binding for view_navigation_item that holds an IBaseProduct as its vm variable. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_navigation_item. The short overloads pass DataBindingUtil's default component, and
 * a subclass supplies setVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.product.IBaseProduct;

@SuppressWarnings("unchecked")
public abstract class ViewNavigationItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setVm stores a product; getVm returns whatever was last set.
   */
  @Bindable
  protected IBaseProduct mVm;

  protected ViewNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(IBaseProduct vm);

  public IBaseProduct getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  public static ViewNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewNavigationItemBinding>inflateInternal(inflater, R.layout.view_navigation_item, root, attachToRoot, component);
  }

  public static ViewNavigationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work for the one-argument inflate, inflating with no parent and without
   * attaching.
   */
  @Deprecated
  public static ViewNavigationItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewNavigationItemBinding>inflateInternal(inflater, R.layout.view_navigation_item, null, false, component);
  }

  public static ViewNavigationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from view_navigation_item.
   */
  @Deprecated
  public static ViewNavigationItemBinding bind(View view, Object component) {
    return (ViewNavigationItemBinding)bind(component, view, R.layout.view_navigation_item);
  }
}
