/*
 * Declares the binding for the view_home_menu_item_grid layout, whose single bindable variable is
 * a HomeMenuEntry. The static inflate and bind methods without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with that layout id. The subclass implements setModel and keeps mModel
 * current for getModel.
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

public abstract class ViewHomeMenuItemGridBinding extends ViewDataBinding {
  @Bindable
  protected HomeMenuEntry mModel;

  /**
   * The subclass passes 1 here, the single observable slot that holds the model.
   */
  protected ViewHomeMenuItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable HomeMenuEntry model);

  @Nullable
  public HomeMenuEntry getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach flag; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<ViewHomeMenuItemGridBinding>inflateInternal(inflater, R.layout.view_home_menu_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeMenuItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewHomeMenuItemGridBinding>inflateInternal(inflater, R.layout.view_home_menu_item_grid, null, false, component);
  }

  @NonNull
  public static ViewHomeMenuItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMenuItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_home_menu_item_grid layout.
    return (ViewHomeMenuItemGridBinding)bind(component, view, R.layout.view_home_menu_item_grid);
  }
}
