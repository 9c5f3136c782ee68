/*
 * Gives typed access to the home-menu settings list item layout: three id-only image views exposed
 * as fields, plus the HomeMenuEntry it shows. Static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. The entry is supplied through setModel.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public abstract class ViewHomeMenuSettingsItemListBinding extends ViewDataBinding {
  /**
   * These three views carry ids but no bound expressions, so the subclass constructor hands them
   * in and the binding never updates them.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageViewline;

  /**
   * Written by the subclass setter, which also marks it dirty and registers to watch it for
   * changes.
   */
  @Bindable
  protected HomeMenuEntry mModel;

  protected ViewHomeMenuSettingsItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, ImageView imageView36, ImageView imageViewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView36 = imageView36;
    this.imageViewline = imageViewline;
  }

  public HomeMenuEntry getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HomeMenuEntry model);

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the view.
   */
  public static ViewHomeMenuSettingsItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuSettingsItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewHomeMenuSettingsItemListBinding>inflateInternal(inflater, R.layout.view_home_menu_settings_item_list, root, attachToRoot, bindingComponent);
  }

  public static ViewHomeMenuSettingsItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuSettingsItemListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewHomeMenuSettingsItemListBinding>inflateInternal(inflater, R.layout.view_home_menu_settings_item_list, null, false, bindingComponent);
  }

  public static ViewHomeMenuSettingsItemListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuSettingsItemListBinding bind(View view, Object bindingComponent) {
    // The cast expects the view to be the root of view_home_menu_settings_item_list.
    return (ViewHomeMenuSettingsItemListBinding)bind(bindingComponent, view, R.layout.view_home_menu_settings_item_list);
  }
}
