/*
 * Abstract binding for the tablet side menu layout. It exposes the menu RecyclerView and holds the
 * bindable HomeMenuViewModel drawerVM, with setDrawerVM left to the concrete subclass. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_tablet_side_menu. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;

public abstract class ViewTabletSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityStartTabletSideMenuRv;

  /**
   * Set only through the subclass's setDrawerVM, which also registers the model as observable and
   * marks it dirty; a direct write would skip both.
   */
  @Bindable
  protected HomeMenuViewModel mDrawerVM;

  protected ViewTabletSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityStartTabletSideMenuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStartTabletSideMenuRv = activityStartTabletSideMenuRv;
  }

  @Nullable
  public HomeMenuViewModel getDrawerVM() {
    return mDrawerVM;
  }

  /**
   * Implementations must store the model, observe it and request a rebind.
   */
  public abstract void setDrawerVM(@Nullable HomeMenuViewModel drawerVM);

  @NonNull
  public static ViewTabletSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabletSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<ViewTabletSideMenuBinding>inflateInternal(inflater, R.layout.view_tablet_side_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ViewTabletSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabletSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached; the caller must add it to a view hierarchy.
    return ViewDataBinding.<ViewTabletSideMenuBinding>inflateInternal(inflater, R.layout.view_tablet_side_menu, null, false, component);
  }

  public static ViewTabletSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabletSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from the tablet side menu layout.
    return (ViewTabletSideMenuBinding)bind(component, view, R.layout.view_tablet_side_menu);
  }
}
