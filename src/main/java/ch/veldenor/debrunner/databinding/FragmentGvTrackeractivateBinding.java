/*
 * Exposes the seven buttons of the fragment_gv_trackeractivate layout as typed fields and holds a
 * GVActivateTrackerViewModel in mVm. Subclasses store the model through the abstract setVm, and
 * getVm reads the field directly. The static inflate and bind overloads delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentGvTrackeractivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirmStep01;

  @NonNull
  public final Button btnConfirmStep03;

  @NonNull
  public final Button btnConfirmStep06;

  @NonNull
  public final Button btnConnectTool;

  @NonNull
  public final Button btnOpenScanner;

  // Null until setVm is called, so any caller of getVm must handle null.
  @Bindable
  protected GVActivateTrackerViewModel mVm;

  // The buttons arrive already looked up by the subclass; this constructor only stores them in the
  // final fields.
  protected FragmentGvTrackeractivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgain, Button btnBack, Button btnConfirmStep01,
      Button btnConfirmStep03, Button btnConfirmStep06, Button btnConnectTool,
      Button btnOpenScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
    this.btnBack = btnBack;
    this.btnConfirmStep01 = btnConfirmStep01;
    this.btnConfirmStep03 = btnConfirmStep03;
    this.btnConfirmStep06 = btnConfirmStep06;
    this.btnConnectTool = btnConnectTool;
    this.btnOpenScanner = btnOpenScanner;
  }

  // The concrete subclass decides how assigning the model updates the views; passing null is
  // allowed.
  public abstract void setVm(@Nullable GVActivateTrackerViewModel vm);

  @Nullable
  public GVActivateTrackerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGvTrackeractivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTrackeractivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The cast assumes the layout
    // maps to a subclass of this type.
    return ViewDataBinding.<FragmentGvTrackeractivateBinding>inflateInternal(inflater, R.layout.fragment_gv_trackeractivate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvTrackeractivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTrackeractivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentGvTrackeractivateBinding>inflateInternal(inflater, R.layout.fragment_gv_trackeractivate, null, false, component);
  }

  @NonNull
  public static FragmentGvTrackeractivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvTrackeractivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_gv_trackeractivate for the cast to succeed.
    return (FragmentGvTrackeractivateBinding)bind(component, view, R.layout.fragment_gv_trackeractivate);
  }
}
