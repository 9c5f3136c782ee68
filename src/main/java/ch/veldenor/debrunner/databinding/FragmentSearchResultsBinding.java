/*
 * Declares the abstract binding for fragment_search_results: two bindable view-model fields,
 * abstract setters that a concrete subclass implements, and static factories. Each inflate and
 * bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload hands R.layout.fragment_search_results to ViewDataBinding's
 * inflateInternal or bind and casts the result to this type. The getters only return the protected
 * fields, so they show a value only after a subclass setter has stored it.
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
import ch.veldenor.debrunner.views.searchresult.SearchResultViewModel;

/**
 * Base type for the fragment_search_results layout: a RecyclerView showing searchResultVM's list.
 * searchVM, the widget model of the screen, is held but not read by the layout.
 */
public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setSearchResultVM and null until then.
   */
  @Bindable
  protected SearchResultViewModel mSearchResultVM;

  @Bindable
  protected SearchWidgetViewModel mSearchVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * passed on unchanged.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM);

  @Nullable
  public SearchResultViewModel getSearchResultVM() {
    return mSearchResultVM;
  }

  public abstract void setSearchVM(@Nullable SearchWidgetViewModel searchVM);

  @Nullable
  public SearchWidgetViewModel getSearchVM() {
    return mSearchVM;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the view
   * itself.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is inflated detached from any container.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, null, false, component);
  }

  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search_results layout.
    return (FragmentSearchResultsBinding)bind(component, view, R.layout.fragment_search_results);
  }
}
