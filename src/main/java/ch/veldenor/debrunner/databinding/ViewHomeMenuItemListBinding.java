/*
 * Declares the binding for the view_home_menu_item_list layout with a bindable HomeMenuEntry
 * model. Its static factories inflate the layout or bind an existing view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload, which performs the inflateInternal or bind call. The concrete subclass implements
 * setModel and stores the entry in mModel, which getModel returns.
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
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public abstract class ViewHomeMenuItemListBinding extends ViewDataBinding {
  @Bindable
  protected HomeMenuEntry mModel;

  /**
   * ViewHomeMenuItemListBindingImpl passes 1 as the count of observable slots, for its model.
   */
  protected ViewHomeMenuItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable HomeMenuEntry model);

  @Nullable
  public HomeMenuEntry getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeMenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag; with attachToRoot true the row is added to
    // root.
    return ViewDataBinding.<ViewHomeMenuItemListBinding>inflateInternal(inflater, R.layout.view_home_menu_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeMenuItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned row itself.
    return ViewDataBinding.<ViewHomeMenuItemListBinding>inflateInternal(inflater, R.layout.view_home_menu_item_list, null, false, component);
  }

  @NonNull
  public static ViewHomeMenuItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_home_menu_item_list layout for the cast to succeed.
    return (ViewHomeMenuItemListBinding)bind(component, view, R.layout.view_home_menu_item_list);
  }
}
