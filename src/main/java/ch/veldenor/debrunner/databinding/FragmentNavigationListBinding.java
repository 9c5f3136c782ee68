/*
 * Declares the typed binding for the fragment_navigation_list layout. It holds the imageView18
 * view and the NavigationListViewModel variable, and leaves setVm to a subclass that connects the
 * variable to the views. Every static inflate and bind method ends in ViewDataBinding with that
 * layout id and casts the result to this type. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.views.navigation.NavigationListViewModel;

public abstract class FragmentNavigationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @Bindable
  protected NavigationListViewModel mVm;

  protected FragmentNavigationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
  }

  public abstract void setVm(@Nullable NavigationListViewModel vm);

  @Nullable
  public NavigationListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentNavigationListBinding)ViewDataBinding.<FragmentNavigationListBinding>inflateInternal(inflater, ch.veldenor.debrunner.R.layout.fragment_navigation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // parameters.
    return (FragmentNavigationListBinding)ViewDataBinding.<FragmentNavigationListBinding>inflateInternal(inflater, ch.veldenor.debrunner.R.layout.fragment_navigation_list, null, false, bindingComponent);
  }

  public static FragmentNavigationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentNavigationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a fragment_navigation_list layout, and the cast
    // relies on that.
    return (FragmentNavigationListBinding)bind(bindingComponent, view, ch.veldenor.debrunner.R.layout.fragment_navigation_list);
  }
}
