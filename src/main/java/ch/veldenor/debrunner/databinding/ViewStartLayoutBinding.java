/*
 * Abstract binding base for the view_start_layout resource. It exposes the menu and search
 * RelativeLayout containers and holds the two bindable view models, while subclasses provide the
 * setters that register the models and schedule rebinding. Every static inflate and bind method
 * ends in the library's inflateInternal or bind with R.layout.view_start_layout, using the default
 * binding component unless one is passed.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.start.StartActivityViewModel;
import ch.veldenor.debrunner.views.search.SearchWidgetViewModel;

public abstract class ViewStartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityStartMenuContainer;

  @NonNull
  public final RelativeLayout activityStartSearchContainer;

  @Bindable
  protected StartActivityViewModel mActivityVM;

  @Bindable
  protected SearchWidgetViewModel mSearchWidgetVM;

  /**
   * _localFieldCount tells the base class how many observable slots subclasses may register
   * through updateRegistration; the two containers come from the subclass's mapped views array.
   */
  protected ViewStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityStartMenuContainer, RelativeLayout activityStartSearchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStartMenuContainer = activityStartMenuContainer;
    this.activityStartSearchContainer = activityStartSearchContainer;
  }

  public abstract void setActivityVM(@Nullable StartActivityViewModel activityVM);

  @Nullable
  public StartActivityViewModel getActivityVM() {
    return mActivityVM;
  }

  public abstract void setSearchWidgetVM(@Nullable SearchWidgetViewModel searchWidgetVM);

  @Nullable
  public SearchWidgetViewModel getSearchWidgetVM() {
    return mSearchWidgetVM;
  }

  /**
   * attachToRoot has the usual inflater meaning: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untyped to inflateInternal, which chooses the binding
   * from the layout id.
   */
  @NonNull
  @Deprecated
  public static ViewStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStartLayoutBinding>inflateInternal(inflater, R.layout.view_start_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStartLayoutBinding>inflateInternal(inflater, R.layout.view_start_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below expects a view inflated from
   * view_start_layout.
   */
  public static ViewStartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStartLayoutBinding)bind(component, view, R.layout.view_start_layout);
  }
}
