/*
 * Offers a typed handle for view_myconfirmation_item, whose single Confirmation variable drives
 * the whole row. No child view is exposed, so every update goes through setVm. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones, which name
 * the layout id.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;

/**
 * Typed binding for view_myconfirmation_item. It holds one Confirmation variable and exposes no
 * views besides the root.
 */
public abstract class ViewMyconfirmationItemBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it unchanged, null included.
   */
  @Bindable
  protected Confirmation mVm;

  /**
   * ViewMyconfirmationItemBindingImpl passes 0 here, because it registers no observable fields on
   * the Confirmation.
   */
  protected ViewMyconfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Confirmation vm);

  @Nullable
  public Confirmation getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMyconfirmationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyconfirmationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewMyconfirmationItemBinding>inflateInternal(inflater, R.layout.view_myconfirmation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyconfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row root's layout_ attributes are not applied, so use the overload
    // taking root when one exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyconfirmationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMyconfirmationItemBinding>inflateInternal(inflater, R.layout.view_myconfirmation_item, null, false, component);
  }

  public static ViewMyconfirmationItemBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, which may be null if none was set, and
    // forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyconfirmationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_myconfirmation_item, and the result is cast to this type.
    return (ViewMyconfirmationItemBinding)bind(component, view, R.layout.view_myconfirmation_item);
  }
}
