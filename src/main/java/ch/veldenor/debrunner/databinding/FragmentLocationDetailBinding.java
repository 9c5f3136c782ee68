/*
 * Declares the typed handle for the location detail layout: one final reference for each view a
 * caller may touch, plus the bindable Standorte whose fields a subclass writes into those views.
 * Callers get an instance through inflate or bind, which ask ViewDataBinding for the binding of
 * the fragment_location_detail layout. They then pass a Standorte to setLocationdetail.
 * getLocationdetail returns whatever was last set, which may be null.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.locations.Standorte;

/**
 * Abstract because setLocationdetail is left to a subclass; the only constructor is protected, so
 * instances come from inflate or bind rather than from callers.
 */
public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor from the views found
   * in the inflated layout, so callers can read them straight after inflate or bind without
   * checks.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final TextView fax;

  @NonNull
  public final TextView frei;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final Button mailbutton;

  @NonNull
  public final Button mapbutton;

  @NonNull
  public final TextView modo;

  @NonNull
  public final LinearLayout namelayout;

  @NonNull
  public final TextView opentitle;

  @NonNull
  public final TextView subtitlefriday;

  @NonNull
  public final TextView subtitleopen;

  @NonNull
  public final TextView telcontent;

  @NonNull
  public final TextView teltitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titlefax;

  /**
   * Holds the current location; only the subclass setter writes it, and both getLocationdetail and
   * the subclass's rebind pass read it.
   */
  @Bindable
  protected Standorte mLocationdetail;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it;
   * the remaining arguments are stored field by field, so their order must match what the subclass
   * passes.
   */
  protected FragmentLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout buttonlayout, TextView fax, TextView frei,
      ImageView imageView18, ImageView imageView20, ImageView imageView22, ImageView imageView23,
      ImageView imageView24, ImageView imageView26, ImageView imageView27, Button mailbutton,
      Button mapbutton, TextView modo, LinearLayout namelayout, TextView opentitle,
      TextView subtitlefriday, TextView subtitleopen, TextView telcontent, TextView teltitle,
      TextView textView3, TextView textView8, TextView titlefax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonlayout = buttonlayout;
    this.fax = fax;
    this.frei = frei;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.mailbutton = mailbutton;
    this.mapbutton = mapbutton;
    this.modo = modo;
    this.namelayout = namelayout;
    this.opentitle = opentitle;
    this.subtitlefriday = subtitlefriday;
    this.subtitleopen = subtitleopen;
    this.telcontent = telcontent;
    this.teltitle = teltitle;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.titlefax = titlefax;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
   * leaves every bound text empty of model data.
   */
  public abstract void setLocationdetail(@Nullable Standorte locationdetail);

  @Nullable
  public Standorte getLocationdetail() {
    return mLocationdetail;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root as well as returned.
   */
  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_location_detail and returns the binding attached to
   * it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form for inflating with no container at all.
   */
  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so the view is neither attached nor given
    // layout parameters from a container.
    return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout; only the default component is used.
   */
  public static FragmentLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can choose the matching binding class for the
    // view.
    return (FragmentLocationDetailBinding)bind(component, view, R.layout.fragment_location_detail);
  }
}
