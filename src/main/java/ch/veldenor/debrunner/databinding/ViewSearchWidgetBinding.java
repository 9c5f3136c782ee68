/*
 * Gives typed access to the search widget layout: every inflate overload ends in inflateInternal
 * with R.layout.view_search_widget, and bind casts the binding found for a view already inflated
 * from it. setVm, left to the concrete binding, supplies the model that the layout reads.
 * Overloads without a component pass DataBindingUtil's default one.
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
import ch.veldenor.debrunner.views.search.SearchWidgetViewModel;

/**
 * Base type for the view_search_widget layout: a text field and a search button bound to one
 * SearchWidgetViewModel, vm. No view has an id, so none is exposed.
 */
public abstract class ViewSearchWidgetBinding extends ViewDataBinding {
  /**
   * Holds the model given to setVm; it is null until then, and getVm returns it as is.
   */
  @Bindable
  protected SearchWidgetViewModel mVm;

  /**
   * _localFieldCount tells the base class how many fields the concrete binding observes.
   */
  protected ViewSearchWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SearchWidgetViewModel vm);

  @Nullable
  public SearchWidgetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ViewSearchWidgetBinding>inflateInternal(inflater, R.layout.view_search_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters are taken from a container.
    return ViewDataBinding.<ViewSearchWidgetBinding>inflateInternal(inflater, R.layout.view_search_widget, null, false, component);
  }

  public static ViewSearchWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_search_widget layout.
    return (ViewSearchWidgetBinding)bind(component, view, R.layout.view_search_widget);
  }
}
