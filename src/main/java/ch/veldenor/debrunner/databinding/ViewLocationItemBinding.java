/*
 * Gives typed access to the location list item layout: two text views and three image views as
 * fields, plus the Standorte value it shows. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. setVmLocations, implemented there, supplies
 * the data.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.locations.Standorte;

public abstract class ViewLocationItemBinding extends ViewDataBinding {
  /**
   * The subclass fills cityname and imageView15 from the bound Standorte. The binding never
   * updates the other three fields, which only carry ids.
   */
  @NonNull
  public final TextView cityname;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView lenght;

  /**
   * Set only through setVmLocations, which also flags it for the next rebind.
   */
  @Bindable
  protected Standorte mVmLocations;

  protected ViewLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityname, ImageView imageView15, ImageView imageView16, ImageView imageView18,
      TextView lenght) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityname = cityname;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.lenght = lenght;
  }

  public Standorte getVmLocations() {
    return mVmLocations;
  }

  public abstract void setVmLocations(@Nullable Standorte vmLocations);

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  public static ViewLocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewLocationItemBinding>inflateInternal(inflater, R.layout.view_location_item, root, attachToRoot, bindingComponent);
  }

  public static ViewLocationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ViewLocationItemBinding>inflateInternal(inflater, R.layout.view_location_item, null, false, bindingComponent);
  }

  public static ViewLocationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationItemBinding bind(View view, Object bindingComponent) {
    // The cast expects the view to be the root of view_location_item.
    return (ViewLocationItemBinding)bind(bindingComponent, view, R.layout.view_location_item);
  }
}
