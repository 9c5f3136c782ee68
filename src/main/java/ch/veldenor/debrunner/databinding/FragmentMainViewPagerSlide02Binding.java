/*
 * Typed handle over the fragment_main_view_pager_slide02 layout. It exposes the layout's nine
 * named text and image views as final fields and keeps the MainPagerSlide02Model bound as vm.
 * Instances come from the inflate or bind overloads, which all reach ViewDataBinding with this one
 * layout id. The concrete subclass fills the fields and implements setVm so that model changes
 * reach the views.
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
import ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model;

public abstract class FragmentMainViewPagerSlide02Binding extends ViewDataBinding {
  @NonNull
  public final TextView claim;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageViewOnly;

  @NonNull
  public final TextView prevPrice;

  @NonNull
  public final TextView productname;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView title;

  /**
   * Current model; null is allowed, and the subclass then binds its default values.
   */
  @Bindable
  protected MainPagerSlide02Model mVm;

  /**
   * Views arrive in the order of the parameter list, already cast by the subclass from its slot
   * array.
   */
  protected FragmentMainViewPagerSlide02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView claim, ImageView imageView32, ImageView imageViewOnly,
      TextView prevPrice, TextView productname, TextView textView17, TextView textView19,
      TextView textView24, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claim = claim;
    this.imageView32 = imageView32;
    this.imageViewOnly = imageViewOnly;
    this.prevPrice = prevPrice;
    this.productname = productname;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.title = title;
  }

  public abstract void setVm(@Nullable MainPagerSlide02Model vm);

  @Nullable
  public MainPagerSlide02Model getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainViewPagerSlide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainViewPagerSlide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentMainViewPagerSlide02Binding>inflateInternal(inflater, R.layout.fragment_main_view_pager_slide02, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainViewPagerSlide02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainViewPagerSlide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentMainViewPagerSlide02Binding>inflateInternal(inflater, R.layout.fragment_main_view_pager_slide02, null, false, component);
  }

  public static FragmentMainViewPagerSlide02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainViewPagerSlide02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts it.
    return (FragmentMainViewPagerSlide02Binding)bind(component, view, R.layout.fragment_main_view_pager_slide02);
  }
}
