/*
 * Declares the typed binding for the fragment_gv_mytools layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_gv_mytools, and
 * passes the default binding component when none is given. The one bindable variable, the my-tools
 * view model, is kept in mModel. The concrete subclass writes it in setModel, and getModel only
 * reads it back.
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
import ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel;

public abstract class FragmentGvMytoolsBinding extends ViewDataBinding {
  /**
   * Null until setModel runs. It is protected so the subclass can read it while binding and when
   * forwarding typed text.
   */
  @Bindable
  protected GeraeteverwaltungMyToolsViewModel mModel;

  protected FragmentGvMytoolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GeraeteverwaltungMyToolsViewModel model);

  @Nullable
  public GeraeteverwaltungMyToolsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGvMytoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGvMytoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGvMytoolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGvMytoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGvMytoolsBinding>inflateInternal(inflater, R.layout.fragment_gv_mytools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGvMytoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentGvMytoolsBinding>inflateInternal(inflater, R.layout.fragment_gv_mytools, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGvMytoolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGvMytoolsBinding)bind(component, view, R.layout.fragment_gv_mytools);
  }
}
