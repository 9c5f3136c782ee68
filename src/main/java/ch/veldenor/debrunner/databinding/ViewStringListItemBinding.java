/*
 * Abstract binding for the string list item layout. It exposes the row container, the left button
 * container, five icon ImageViews and the text view as public final fields, and holds the bindable
 * StringListItem vm. Every inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.view_string_list_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and the logic that
 * maps the item onto the views.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

public abstract class ViewStringListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final LinearLayout buttonlayoutLeft;

  @NonNull
  public final ImageView iconBasketFirma;

  @NonNull
  public final ImageView iconBasketPerson;

  @NonNull
  public final ImageView iconConstructionsite;

  @NonNull
  public final ImageView iconInnight;

  @NonNull
  public final ImageView iconSameday;

  @NonNull
  public final TextView item;

  /**
   * Written only through the subclass's setVm, which also sets the dirty bit; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected StringListItem mVm;

  /**
   * The subclass passes the views in after mapping them from the inflated tree; _localFieldCount
   * is the number of observable slots it will use.
   */
  protected ViewStringListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonlayout, LinearLayout buttonlayoutLeft, ImageView iconBasketFirma,
      ImageView iconBasketPerson, ImageView iconConstructionsite, ImageView iconInnight,
      ImageView iconSameday, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonlayout = buttonlayout;
    this.buttonlayoutLeft = buttonlayoutLeft;
    this.iconBasketFirma = iconBasketFirma;
    this.iconBasketPerson = iconBasketPerson;
    this.iconConstructionsite = iconConstructionsite;
    this.iconInnight = iconInnight;
    this.iconSameday = iconSameday;
    this.item = item;
  }

  @Nullable
  public StringListItem getVm() {
    return mVm;
  }

  /**
   * Implementations store the item and schedule a rebind; getVm returns whatever was last stored,
   * including null.
   */
  public abstract void setVm(@Nullable StringListItem vm);

  @NonNull
  public static ViewStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewStringListItemBinding>inflateInternal(inflater, R.layout.view_string_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewStringListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ViewStringListItemBinding>inflateInternal(inflater, R.layout.view_string_list_item, null, false, component);
  }

  public static ViewStringListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStringListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view was inflated from this item
    // layout.
    return (ViewStringListItemBinding)bind(component, view, R.layout.view_string_list_item);
  }
}
