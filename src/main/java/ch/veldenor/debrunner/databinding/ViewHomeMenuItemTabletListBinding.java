/*
 * Gives typed access to the tablet home-menu list item layout and holds the HomeMenuEntry it
 * shows. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass. Callers then hand over an entry through setModel, whose subclass body
 * schedules the view refresh.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public abstract class ViewHomeMenuItemTabletListBinding extends ViewDataBinding {
  /**
   * Read by getModel and written only by the subclass setter, so assigning it directly would
   * change the field without marking any view for refresh.
   */
  @Bindable
  protected HomeMenuEntry mModel;

  protected ViewHomeMenuItemTabletListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HomeMenuEntry getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HomeMenuEntry model);

  /**
   * Uses the app's default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  public static ViewHomeMenuItemTabletListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuItemTabletListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewHomeMenuItemTabletListBinding>inflateInternal(inflater, R.layout.view_home_menu_item_tablet_list, root, attachToRoot, bindingComponent);
  }

  public static ViewHomeMenuItemTabletListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuItemTabletListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewHomeMenuItemTabletListBinding>inflateInternal(inflater, R.layout.view_home_menu_item_tablet_list, null, false, bindingComponent);
  }

  public static ViewHomeMenuItemTabletListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMenuItemTabletListBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the view is the root of view_home_menu_item_tablet_list.
    return (ViewHomeMenuItemTabletListBinding)bind(bindingComponent, view, R.layout.view_home_menu_item_tablet_list);
  }
}
