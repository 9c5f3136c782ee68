/*
 * Gives callers a typed handle on the view_myhistory_item row, which holds one History in mVm and
 * no named child views. The inflate overloads without a component fall back to DataBindingUtil's
 * default component and then inflate the layout through ViewDataBinding. bind wraps a root view
 * that already exists. The concrete subclass implements setVm, which stores the History and
 * requests the rebind that writes it into the row.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.History;

/**
 * Typed binding for view_myhistory_item. It holds one History variable and exposes no views
 * besides the root.
 */
public abstract class ViewMyhistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected History mVm;

  /**
   * Takes no child views because the layout exposes none; the subclass passes 0 as the local field
   * count.
   */
  protected ViewMyhistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable History vm);

  @Nullable
  public History getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMyhistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyhistoryItemBinding>inflateInternal(inflater, R.layout.view_myhistory_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller decides where the returned row goes.
    return ViewDataBinding.<ViewMyhistoryItemBinding>inflateInternal(inflater, R.layout.view_myhistory_item, null, false, component);
  }

  public static ViewMyhistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyhistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_myhistory_item, and the result is cast to this type.
    return (ViewMyhistoryItemBinding)bind(component, view, R.layout.view_myhistory_item);
  }
}
