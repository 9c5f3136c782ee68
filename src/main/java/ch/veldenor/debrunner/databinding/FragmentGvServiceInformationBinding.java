/*
 * Abstract binding for the service-information layout. It keeps final references to two image
 * views, a scroll view, the comment and price fields, and a bound GVServiceInformationViewModel.
 * Its static inflate and bind factories produce the binding for
 * R.layout.fragment_gv_service_information through the data binding library. The overloads without
 * a component pass the default component to the deprecated ones, and the subclass supplies setVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel;

public abstract class FragmentGvServiceInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ScrollView pairingScrollview;

  @NonNull
  public final EditText txtComment;

  @NonNull
  public final EditText txtPrice;

  /**
   * Stays null until the subclass's setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected GVServiceInformationViewModel mVm;

  protected FragmentGvServiceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView51, ImageView imageView53,
      ScrollView pairingScrollview, EditText txtComment, EditText txtPrice) {
    // _localFieldCount is the number of observable slots the concrete subclass will register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView51 = imageView51;
    this.imageView53 = imageView53;
    this.pairingScrollview = pairingScrollview;
    this.txtComment = txtComment;
    this.txtPrice = txtPrice;
  }

  public abstract void setVm(@Nullable GVServiceInformationViewModel vm);

  @Nullable
  public GVServiceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGvServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<FragmentGvServiceInformationBinding>inflateInternal(inflater, R.layout.fragment_gv_service_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no parent layout params.
    return ViewDataBinding.<FragmentGvServiceInformationBinding>inflateInternal(inflater, R.layout.fragment_gv_service_information, null, false, component);
  }

  public static FragmentGvServiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvServiceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gv_service_information, since the
    // layout id decides which binding class is created.
    return (FragmentGvServiceInformationBinding)bind(component, view, R.layout.fragment_gv_service_information);
  }
}
