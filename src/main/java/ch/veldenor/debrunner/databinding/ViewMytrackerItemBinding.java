/*
 * Abstract binding for the view_mytracker_item layout that holds a Tracker as its vm variable.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_mytracker_item. The short overloads fill in DataBindingUtil's default component,
 * and a concrete subclass supplies setVm to push the Tracker's values into the views.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

@SuppressWarnings("unchecked")
public abstract class ViewMytrackerItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and read back by getVm, so it is null until setVm has run.
   */
  @Bindable
  protected Tracker mVm;

  protected ViewMytrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(Tracker vm);

  public Tracker getVm() {
    return mVm;
  }

  public static ViewMytrackerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMytrackerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewMytrackerItemBinding>inflateInternal(inflater, R.layout.view_mytracker_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout params from a
   * container.
   */
  public static ViewMytrackerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMytrackerItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewMytrackerItemBinding>inflateInternal(inflater, R.layout.view_mytracker_item, null, false, component);
  }

  public static ViewMytrackerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMytrackerItemBinding bind(View view, Object component) {
    return (ViewMytrackerItemBinding)bind(component, view, R.layout.view_mytracker_item);
  }
}
