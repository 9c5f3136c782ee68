/*
 * Holds the two ImageViews and the LinearLayout of the image_alert_view layout. The static inflate
 * overloads create that layout, and bind attaches to a view that already exists, both through
 * ViewDataBinding helpers whose result is cast to this type.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;

public abstract class ImageAlertViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagealertview;

  @NonNull
  public final ImageView imageclose;

  @NonNull
  public final LinearLayout linearlayoutimage;

  /**
   * The three view references are final and are set once here by whichever concrete binding calls
   * this constructor.
   */
  protected ImageAlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagealertview, ImageView imageclose, LinearLayout linearlayoutimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagealertview = imagealertview;
    this.imageclose = imageclose;
    this.linearlayoutimage = linearlayoutimage;
  }

  @NonNull
  public static ImageAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component for
    // the deprecated ones that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageAlertViewBinding>inflateInternal(inflater, R.layout.image_alert_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so attachToRoot is always false.
    return ViewDataBinding.<ImageAlertViewBinding>inflateInternal(inflater, R.layout.image_alert_view, null, false, component);
  }

  public static ImageAlertViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAlertViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is given this layout's id, and its result is cast to ImageAlertViewBinding.
    return (ImageAlertViewBinding)bind(component, view, R.layout.image_alert_view);
  }
}
