/*
 * Gives callers a typed handle on the view_myhistorytemplate_item row, with a HistoryTemplate in
 * mVm as its only state. The inflate overloads that take no component hand DataBindingUtil's
 * default component to the overloads that do, and those inflate the layout through
 * ViewDataBinding. bind covers a root that is already inflated. The concrete subclass implements
 * setVm to store the template and schedule the rebind that fills the row's image and texts.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplate;

/**
 * Typed binding for view_myhistorytemplate_item. It holds one HistoryTemplate variable and exposes
 * no views besides the root.
 */
public abstract class ViewMyhistorytemplateItemBinding extends ViewDataBinding {
  @Bindable
  protected HistoryTemplate mVm;

  protected ViewMyhistorytemplateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind, so the row shows the new template only
   * after the next binding pass.
   */
  public abstract void setVm(@Nullable HistoryTemplate vm);

  @Nullable
  public HistoryTemplate getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMyhistorytemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhistorytemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyhistorytemplateItemBinding>inflateInternal(inflater, R.layout.view_myhistorytemplate_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyhistorytemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhistorytemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a row that is not yet in any view hierarchy.
    return ViewDataBinding.<ViewMyhistorytemplateItemBinding>inflateInternal(inflater, R.layout.view_myhistorytemplate_item, null, false, component);
  }

  public static ViewMyhistorytemplateItemBinding bind(@NonNull View view) {
    // The default component is passed on, and the view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyhistorytemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_myhistorytemplate_item, and the result is cast to this type.
    return (ViewMyhistorytemplateItemBinding)bind(component, view, R.layout.view_myhistorytemplate_item);
  }
}
