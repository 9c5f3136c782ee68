/*
 * Gives callers a typed handle on the tool row: the factories hand R.layout.view_mytool_item to
 * ViewDataBinding, and the subclass it creates passes the row's views to the constructor here.
 * Four of the public fields get values from the Tool in ViewMytoolItemBindingImpl, while
 * buttonlayout, imageView18 and imageView19 are only looked up by id and never written by the
 * binding. setVm is the one way to change what the row shows.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;

/**
 * Typed binding for view_mytool_item. It exposes seven views as fields and holds one Tool
 * variable, laid out like the vehicle row.
 */
public abstract class ViewMytoolItemBinding extends ViewDataBinding {
  /**
   * Receives vm.getFullname() in the Impl's executeBindings.
   */
  @NonNull
  public final TextView artnr;

  /**
   * Looked up by id only; no binding expression writes to it, so its content and listeners come
   * from the layout or from callers.
   */
  @NonNull
  public final LinearLayout buttonlayout;

  /**
   * Id-only, like buttonlayout; the binding never sets it.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  /**
   * Loads vm.getImageURI() through ImageViewBindings.bindImageUrl, with R.drawable.placeholder as
   * the fallback.
   */
  @NonNull
  public final ImageView imageView30;

  /**
   * Shows vm.getEmName, which is given the root view's Context.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Shows vm.getCategory().
   */
  @NonNull
  public final TextView textView9;

  @Bindable
  protected Tool mVm;

  /**
   * The views arrive already looked up from the subclass's bindings array; the fields are final,
   * so they point at the same views for the binding's whole life.
   */
  protected ViewMytoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artnr, LinearLayout buttonlayout, ImageView imageView18, ImageView imageView19,
      ImageView imageView30, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artnr = artnr;
    this.buttonlayout = buttonlayout;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView30 = imageView30;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Setting a new Tool is the only trigger for refreshing these views, as changes inside a Tool
   * are not observed.
   */
  public abstract void setVm(@Nullable Tool vm);

  @Nullable
  public Tool getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMytoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMytoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMytoolItemBinding>inflateInternal(inflater, R.layout.view_mytool_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMytoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMytoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMytoolItemBinding>inflateInternal(inflater, R.layout.view_mytool_item, null, false, component);
  }

  public static ViewMytoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMytoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_mytool_item, and the result is cast to this type.
    return (ViewMytoolItemBinding)bind(component, view, R.layout.view_mytool_item);
  }
}
