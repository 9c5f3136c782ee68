/*
 * Declares the typed view references and the view-model slot for the fragment_gv_transfer layout,
 * and leaves writing values into the views to a concrete subclass that implements setVm. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally need nothing beyond an inflater or a view.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel;

/**
 * Binding base for the fragment_gv_transfer layout. It exposes the two mode buttons, which the
 * view model restyles by id, and holds the bound GVToolsTransferViewModel.
 */
public abstract class FragmentGvTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetour;

  @NonNull
  public final Button btnUbernehmen;

  /**
   * Written by the subclass's setVm and only returned by getVm, so reading it before the first
   * setVm yields null.
   */
  @Bindable
  protected GVToolsTransferViewModel mVm;

  /**
   * The two buttons arrive already cast by the subclass from its binding slots; _localFieldCount
   * tells the base class how many observable objects the subclass may register.
   */
  protected FragmentGvTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetour, Button btnUbernehmen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetour = btnRetour;
    this.btnUbernehmen = btnUbernehmen;
  }

  public abstract void setVm(@Nullable GVToolsTransferViewModel Vm);

  @Nullable
  public GVToolsTransferViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGvTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through to the inflater; with attachToRoot false, root only
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGvTransferBinding>inflateInternal(inflater, R.layout.fragment_gv_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentGvTransferBinding>inflateInternal(inflater, R.layout.fragment_gv_transfer, null, false, component);
  }

  public static FragmentGvTransferBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise it creates one
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_gv_transfer layout.
    return (FragmentGvTransferBinding)bind(component, view, R.layout.fragment_gv_transfer);
  }
}
