/*
 * Gives typed access to an inflated fragment_home_menu_settings layout. The static inflate and
 * bind methods build an instance, and the caller then uses its RecyclerView field and its vm
 * property. Each short overload fills in DataBindingUtil's default component and forwards to a
 * deprecated long form. The long forms are the places where the layout id is named. The vm
 * variable is read through getVm, while writing it is left to a concrete subclass's setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsViewModel;

/**
 * Base binding for R.layout.fragment_home_menu_settings. It exposes the list of menu entries to
 * reorder and holds the HomeMenuSettingsViewModel variable.
 */
public abstract class FragmentHomeMenuSettingsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it points at the same RecyclerView for as long
   * as the binding exists.
   */
  @NonNull
  public final RecyclerView homeMenuOrderRv;

  @Bindable
  protected HomeMenuSettingsViewModel mVm;

  protected FragmentHomeMenuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeMenuOrderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuOrderRv = homeMenuOrderRv;
  }

  /**
   * An implementation has to store vm in mVm, because getVm only reads that field back.
   */
  public abstract void setVm(@Nullable HomeMenuSettingsViewModel vm);

  @Nullable
  public HomeMenuSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_menu_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout_ attributes are not resolved against any
    // container; prefer the three-argument form when a parent exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_menu_settings, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_home_menu_settings.
   */
  public static FragmentHomeMenuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentHomeMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMenuSettingsBinding)bind(component, view, R.layout.fragment_home_menu_settings);
  }
}
