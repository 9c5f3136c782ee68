/*
 * Every inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_menu, and the concrete subclass created there finds the two views and
 * implements setVm. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * getVm returns whatever setVm last stored, which is null before the first call.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;

/**
 * Base binding for R.layout.fragment_home_menu. It exposes the menu grid and the slider
 * placeholder and holds the HomeMenuViewModel variable.
 */
public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeMenuRv;

  @NonNull
  public final FrameLayout sliderFgmtPlaceholder;

  @Bindable
  protected HomeMenuViewModel mVm;

  /**
   * Both views come from the subclass's binding slots and are final, so they remain the same view
   * objects for the life of the binding.
   */
  protected FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeMenuRv, FrameLayout sliderFgmtPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuRv = homeMenuRv;
    this.sliderFgmtPlaceholder = sliderFgmtPlaceholder;
  }

  /**
   * Besides storing the model, the implementation registers it for change notifications and
   * schedules a rebind, so the grid follows later changes to the model.
   */
  public abstract void setVm(@Nullable HomeMenuViewModel vm);

  @Nullable
  public HomeMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the root element have no parent to resolve them
    // until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_home_menu.
   */
  public static FragmentHomeMenuBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise it creates one
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_menu.
    return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
  }
}
