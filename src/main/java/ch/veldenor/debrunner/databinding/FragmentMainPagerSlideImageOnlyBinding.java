/*
 * Declares the typed handle for the image-only pager slide layout. It exposes the container, the
 * image view and the title, and holds the MainPagerImageOnlyModel that a subclass binds into them.
 * inflate and bind ask ViewDataBinding for the binding of fragment_main_pager_slide_image_only,
 * and setVm supplies the model afterwards.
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
import ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel;

/**
 * Abstract because setVm is left to a subclass; instances come only from inflate or bind.
 */
public abstract class FragmentMainPagerSlideImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView title;

  /**
   * The current slide model, written only by the subclass setter; getVm returns it, possibly null.
   */
  @Bindable
  protected MainPagerImageOnlyModel mVm;

  /**
   * The subclass passes 1 as _localFieldCount, one observed slot for the model; the views are
   * stored in parameter order.
   */
  protected FragmentMainPagerSlideImageOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout image, ImageView imageView35, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageView35 = imageView35;
    this.title = title;
  }

  /**
   * The subclass registers the model for property changes before storing it.
   */
  public abstract void setVm(@Nullable MainPagerImageOnlyModel Vm);

  @Nullable
  public MainPagerImageOnlyModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainPagerSlideImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPagerSlideImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the slide layout; with attachToRoot true it is also added to root.
    return ViewDataBinding.<FragmentMainPagerSlideImageOnlyBinding>inflateInternal(inflater, R.layout.fragment_main_pager_slide_image_only, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPagerSlideImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPagerSlideImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so container layout parameters are not applied.
    return ViewDataBinding.<FragmentMainPagerSlideImageOnlyBinding>inflateInternal(inflater, R.layout.fragment_main_pager_slide_image_only, null, false, component);
  }

  public static FragmentMainPagerSlideImageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPagerSlideImageOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_main_pager_slide_image_only.
    return (FragmentMainPagerSlideImageOnlyBinding)bind(component, view, R.layout.fragment_main_pager_slide_image_only);
  }
}
