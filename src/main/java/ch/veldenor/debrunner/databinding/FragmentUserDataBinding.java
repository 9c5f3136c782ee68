/*
 * Holds typed references to the fragment_user_data layout's fourteen non-null views, filled once
 * by the constructor, plus a bindable UserDataViewModel slot and static inflate and bind
 * factories. Each factory overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. The inflate sibling calls
 * ViewDataBinding.inflateInternal for this layout, and the bind sibling attaches to an existing
 * view. setVm is left to a subclass, and getVm returns whatever mVm holds.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.userdata.UserDataViewModel;

public abstract class FragmentUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageViewMultiuser;

  @NonNull
  public final Button multiuserButton;

  @NonNull
  public final LinearLayout multiuserContainer;

  @NonNull
  public final Button regbutton;

  @NonNull
  public final TextView regtext;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView versionstext;

  @NonNull
  public final LinearLayout versionview;

  /**
   * Protected so the implementing subclass can assign it in setVm. It stays null until a model is
   * set.
   */
  @Bindable
  protected UserDataViewModel mVm;

  protected FragmentUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, ImageView imageView37, ImageView imageView38, ImageView imageView39,
      ImageView imageViewMultiuser, Button multiuserButton, LinearLayout multiuserContainer,
      Button regbutton, TextView regtext, Switch switch1, TextView textView14, TextView textView16,
      TextView versionstext, LinearLayout versionview) {
    // The count is passed on so the base class can size its tracking of observable local fields.
    // The views arrive already located and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageViewMultiuser = imageViewMultiuser;
    this.multiuserButton = multiuserButton;
    this.multiuserContainer = multiuserContainer;
    this.regbutton = regbutton;
    this.regtext = regtext;
    this.switch1 = switch1;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.versionstext = versionstext;
    this.versionview = versionview;
  }

  /**
   * The implementation decides how the model is stored, observed and rebound.
   */
  public abstract void setVm(@Nullable UserDataViewModel vm);

  @Nullable
  public UserDataViewModel getVm() {
    // Returns the last model set, or null if none was.
    return mVm;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise, root, if given,
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the four-argument overload below passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, null, false, component);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (FragmentUserDataBinding)bind(component, view, R.layout.fragment_user_data);
  }
}
