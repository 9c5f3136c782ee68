/*
 * Abstract binding for the view_newdeliveryadress layout that exposes 27 of its views as public
 * final fields and holds a NewDeliveryAddressChooser under the variable vmBasketdetail. The
 * constructor only stores the views a subclass passes in. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_newdeliveryadress. The short
 * overloads fill in DataBindingUtil's default component, and a subclass implements
 * setVmBasketdetail.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser;

@SuppressWarnings("unchecked")
public abstract class ViewNewdeliveryadressBinding extends ViewDataBinding {
  /**
   * The public fields give callers direct references to the layout's views, without any lookup by
   * id.
   */
  @NonNull
  public final LinearLayout basket;

  /**
   * Callers can read or change the checked state of this CheckBox through this reference.
   */
  @NonNull
  public final CheckBox constructionsite;

  /**
   * The eight EditText fields are the address inputs; callers read and set their content through
   * these references.
   */
  @NonNull
  public final EditText etxtCity;

  @NonNull
  public final EditText etxtContactperson;

  @NonNull
  public final EditText etxtName;

  @NonNull
  public final EditText etxtNumber;

  @NonNull
  public final EditText etxtPobox;

  @NonNull
  public final EditText etxtStreet;

  @NonNull
  public final EditText etxtZip;

  @NonNull
  public final EditText etxtZusatz;

  /**
   * The image and text fields are exposed by id as they stand; this class gives them no values.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageViewConstructionSite;

  @NonNull
  public final ImageView imageViewRow4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textViewAnsprechpartner;

  @NonNull
  public final TextView textViewRow4;

  /**
   * Unlike the item rows, the variable here is named vmBasketdetail, so the setter and getter
   * carry that name. It is null until a subclass's setVmBasketdetail stores a chooser.
   */
  @Bindable
  protected NewDeliveryAddressChooser mVmBasketdetail;

  /**
   * Takes all 27 views in alphabetical order of field name. A subclass must keep this exact order,
   * because many arguments share a type and a swapped EditText or TextView would compile but wire
   * the wrong view.
   */
  protected ViewNewdeliveryadressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basket, CheckBox constructionsite, EditText etxtCity,
      EditText etxtContactperson, EditText etxtName, EditText etxtNumber, EditText etxtPobox,
      EditText etxtStreet, EditText etxtZip, EditText etxtZusatz, ImageView imageView,
      ImageView imageView21, ImageView imageView25, ImageView imageView27, ImageView imageView28,
      ImageView imageView29, ImageView imageView30, ImageView imageViewConstructionSite,
      ImageView imageViewRow4, TextView textView11, TextView textView12, TextView textView15,
      TextView textView19, TextView textView26, TextView textView27,
      TextView textViewAnsprechpartner, TextView textViewRow4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.constructionsite = constructionsite;
    this.etxtCity = etxtCity;
    this.etxtContactperson = etxtContactperson;
    this.etxtName = etxtName;
    this.etxtNumber = etxtNumber;
    this.etxtPobox = etxtPobox;
    this.etxtStreet = etxtStreet;
    this.etxtZip = etxtZip;
    this.etxtZusatz = etxtZusatz;
    this.imageView = imageView;
    this.imageView21 = imageView21;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageViewConstructionSite = imageViewConstructionSite;
    this.imageViewRow4 = imageViewRow4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textViewAnsprechpartner = textViewAnsprechpartner;
    this.textViewRow4 = textViewRow4;
  }

  /**
   * Implemented by the subclass, which stores the chooser in mVmBasketdetail.
   */
  public abstract void setVmBasketdetail(NewDeliveryAddressChooser vmBasketdetail);

  public NewDeliveryAddressChooser getVmBasketdetail() {
    return mVmBasketdetail;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true the inflated view is
   * added to root.
   */
  public static ViewNewdeliveryadressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewdeliveryadressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewNewdeliveryadressBinding>inflateInternal(inflater, R.layout.view_newdeliveryadress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  public static ViewNewdeliveryadressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewdeliveryadressBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewNewdeliveryadressBinding>inflateInternal(inflater, R.layout.view_newdeliveryadress, null, false, component);
  }

  public static ViewNewdeliveryadressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from view_newdeliveryadress.
   */
  @Deprecated
  public static ViewNewdeliveryadressBinding bind(View view, Object component) {
    return (ViewNewdeliveryadressBinding)bind(component, view, R.layout.view_newdeliveryadress);
  }
}
