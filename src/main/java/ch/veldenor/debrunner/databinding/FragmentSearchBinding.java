/*
 * Declares the typed handle for the fragment_search layout: the results FrameLayout and the
 * searchVM variable, which a subclass fills in through setSearchVM. Each inflate and bind factory
 * ends in inflateInternal or bind with R.layout.fragment_search. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take a component.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.search.SearchWidgetViewModel;

/**
 * Base type for the fragment_search layout: the included search widget bound to searchVM and the
 * container the results fragment goes into.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout searchFgmtResultsContainer;

  /**
   * Stays null until setSearchVM is called.
   */
  @Bindable
  protected SearchWidgetViewModel mSearchVM;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchFgmtResultsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFgmtResultsContainer = searchFgmtResultsContainer;
  }

  public abstract void setSearchVM(@Nullable SearchWidgetViewModel searchVM);

  @Nullable
  public SearchWidgetViewModel getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
