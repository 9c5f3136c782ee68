/*
 * Gives callers a typed handle on the linked-tracker row. Each inflate and bind factory passes
 * R.layout.view_mylinkedtracker_item to ViewDataBinding, which builds the subclass for that
 * layout. ViewMylinkedtrackerItemBindingImpl then writes mVm in setVm and schedules the rebind
 * that fills the row, while getVm only reads the field back.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

/**
 * Typed binding for view_mylinkedtracker_item. It holds one Tracker variable and exposes no views
 * besides the root.
 */
public abstract class ViewMylinkedtrackerItemBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this field and its executeBindings reads it, so assigning it
   * directly sets no dirty bit and schedules no rebind.
   */
  @Bindable
  protected Tracker mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0 because
   * the Tracker is not observed.
   */
  protected ViewMylinkedtrackerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new values reach the views on the next frame or on executePendingBindings, not during this
   * call.
   */
  public abstract void setVm(@Nullable Tracker vm);

  @Nullable
  public Tracker getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMylinkedtrackerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ViewMylinkedtrackerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMylinkedtrackerItemBinding>inflateInternal(inflater, R.layout.view_mylinkedtracker_item, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent, so its layout params are not resolved until a container
   * adds it.
   */
  @NonNull
  public static ViewMylinkedtrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMylinkedtrackerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMylinkedtrackerItemBinding>inflateInternal(inflater, R.layout.view_mylinkedtracker_item, null, false, component);
  }

  public static ViewMylinkedtrackerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMylinkedtrackerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_mylinkedtracker_item, and the result is cast to this type.
    return (ViewMylinkedtrackerItemBinding)bind(component, view, R.layout.view_mylinkedtracker_item);
  }
}
