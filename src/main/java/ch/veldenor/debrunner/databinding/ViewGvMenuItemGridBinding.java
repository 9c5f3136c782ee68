/*
 * Declares the binding for the view_gv_menu_item_grid layout, which holds a bindable
 * GerateVerwaltungEntry model. Its static factories either inflate that layout or attach to a view
 * that is already inflated. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which make
 * the actual inflateInternal or bind call. A concrete subclass implements setModel and writes
 * mModel, which getModel returns.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;

public abstract class ViewGvMenuItemGridBinding extends ViewDataBinding {
  @Bindable
  protected GerateVerwaltungEntry mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ViewGvMenuItemGridBindingImpl passes 1, for the model.
   */
  protected ViewGvMenuItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GerateVerwaltungEntry model);

  @Nullable
  public GerateVerwaltungEntry getModel() {
    return mModel;
  }

  @NonNull
  public static ViewGvMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGvMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's parent and attach flag, so with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<ViewGvMenuItemGridBinding>inflateInternal(inflater, R.layout.view_gv_menu_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGvMenuItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGvMenuItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is detached and the
    // caller has to add it somewhere.
    return ViewDataBinding.<ViewGvMenuItemGridBinding>inflateInternal(inflater, R.layout.view_gv_menu_item_grid, null, false, component);
  }

  @NonNull
  public static ViewGvMenuItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGvMenuItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a view_gv_menu_item_grid layout.
    return (ViewGvMenuItemGridBinding)bind(component, view, R.layout.view_gv_menu_item_grid);
  }
}
