/*
 * Gives callers a typed handle on the view_mydatasheet_item row, which exposes no child views and
 * holds only a Datasheet in mVm. Each static inflate overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and that overload inflates
 * the layout through ViewDataBinding. bind attaches to a row that is already inflated. The
 * concrete subclass implements setVm to store the Datasheet and schedule the rebind that fills the
 * row.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.Datasheet;

/**
 * Typed binding for view_mydatasheet_item. It holds one Datasheet variable and exposes no views
 * besides the root.
 */
public abstract class ViewMydatasheetItemBinding extends ViewDataBinding {
  @Bindable
  protected Datasheet mVm;

  protected ViewMydatasheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns before the views change; they are updated when the scheduled rebind runs.
   */
  public abstract void setVm(@Nullable Datasheet vm);

  @Nullable
  public Datasheet getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMydatasheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMydatasheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMydatasheetItemBinding>inflateInternal(inflater, R.layout.view_mydatasheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMydatasheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMydatasheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row, which the caller adds to a parent.
    return ViewDataBinding.<ViewMydatasheetItemBinding>inflateInternal(inflater, R.layout.view_mydatasheet_item, null, false, component);
  }

  public static ViewMydatasheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding from a root view that was inflated without going through these inflate
   * methods.
   */
  @Deprecated
  public static ViewMydatasheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_mydatasheet_item, and the result is cast to this type.
    return (ViewMydatasheetItemBinding)bind(component, view, R.layout.view_mydatasheet_item);
  }
}
