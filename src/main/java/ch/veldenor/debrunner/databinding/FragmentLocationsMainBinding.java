/*
 * Declares the typed handle for the locations list layout. It exposes the image view and the outer
 * LinearLayout, and holds the LocationsViewModel that a subclass binds into the list. inflate and
 * bind ask ViewDataBinding for the binding of fragment_locations_main. Callers then hand over a
 * view model through setVmLocations.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.locations.main.LocationsViewModel;

/**
 * Abstract because setVmLocations is left to a subclass, which also supplies the RecyclerView that
 * has no public field here.
 */
public abstract class FragmentLocationsMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout locations;

  /**
   * The current view model, written only by the subclass setter; it may be null, and
   * getVmLocations returns it as is.
   */
  @Bindable
  protected LocationsViewModel mVmLocations;

  /**
   * The subclass passes 2 as _localFieldCount: one observed slot for the view model and one for
   * its standorte list.
   */
  protected FragmentLocationsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, LinearLayout locations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.locations = locations;
  }

  /**
   * The subclass also registers this object for property changes, so later updates to it trigger
   * rebinds.
   */
  public abstract void setVmLocations(@Nullable LocationsViewModel vmLocations);

  @Nullable
  public LocationsViewModel getVmLocations() {
    return mVmLocations;
  }

  @NonNull
  public static FragmentLocationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_locations_main; with attachToRoot true the view is also added to
    // root.
    return ViewDataBinding.<FragmentLocationsMainBinding>inflateInternal(inflater, R.layout.fragment_locations_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so container layout parameters are not applied.
    return ViewDataBinding.<FragmentLocationsMainBinding>inflateInternal(inflater, R.layout.fragment_locations_main, null, false, component);
  }

  public static FragmentLocationsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_locations_main.
    return (FragmentLocationsMainBinding)bind(component, view, R.layout.fragment_locations_main);
  }
}
