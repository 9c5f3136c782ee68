/*
 * Declares the typed binding for the fragment_gv_pairing layout. It exposes sixteen views as
 * public final fields, each set once in the constructor, plus one bindable view model in mVm.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_gv_pairing, using the default component when none is given. The concrete
 * subclass supplies the views from its mapped bindings and implements setVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel;

public abstract class FragmentGvPairingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ImgPreviewPanel;

  @NonNull
  public final Button btnImage;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button6;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView nameContainer;

  @NonNull
  public final TextView nameVehicle;

  @NonNull
  public final ScrollView pairingScrollview;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  /**
   * Null until setVm runs. The subclass reads it while binding and again on each click, so clicks
   * always act on the current model.
   */
  @Bindable
  protected GVPairingViewModel mVm;

  /**
   * Arguments bind by position. The subclass passes entries of its mapBindings array in this
   * order, so reordering the parameters here would silently swap views of the same type.
   */
  protected FragmentGvPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ImgPreviewPanel, Button btnImage, Button btnSaveImage, Button button3,
      Button button6, ImageView imageView51, ImageView imageView52, ImageView imageView53,
      ImageView imgPreview, TextView nameContainer, TextView nameVehicle,
      ScrollView pairingScrollview, TextView textView28, TextView textView36, TextView textView37,
      TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPreviewPanel = ImgPreviewPanel;
    this.btnImage = btnImage;
    this.btnSaveImage = btnSaveImage;
    this.button3 = button3;
    this.button6 = button6;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imgPreview = imgPreview;
    this.nameContainer = nameContainer;
    this.nameVehicle = nameVehicle;
    this.pairingScrollview = pairingScrollview;
    this.textView28 = textView28;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  /**
   * An implementation must register the model for change notifications and schedule a rebind, as
   * the shown subclass does.
   */
  public abstract void setVm(@Nullable GVPairingViewModel vm);

  @Nullable
  public GVPairingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGvPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGvPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGvPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGvPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGvPairingBinding>inflateInternal(inflater, R.layout.fragment_gv_pairing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGvPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGvPairingBinding>inflateInternal(inflater, R.layout.fragment_gv_pairing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGvPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the fragment_gv_pairing layout id.
    return (FragmentGvPairingBinding)bind(component, view, R.layout.fragment_gv_pairing);
  }
}
