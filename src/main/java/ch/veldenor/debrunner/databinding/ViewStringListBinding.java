/*
 * Abstract binding base for the view_string_list resource. It holds an item-selected callback and
 * an ObservableArrayList as bindable variables and leaves their setters to a subclass. It also
 * offers static inflate and bind entry points that all resolve to R.layout.view_string_list, with
 * the default or a given binding component. It declares no view fields, so the subclass and the
 * variables carry all of the binding logic.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;

public abstract class ViewStringListBinding extends ViewDataBinding {
  @Bindable
  protected StringListAdapter.ItemSelectedCallback mCallback;

  /**
   * Raw ObservableArrayList: the element type is not fixed by this declaration, so getItemList
   * returns an unchecked list.
   */
  @Bindable
  protected ObservableArrayList mItemList;

  /**
   * Only the component, the root and the slot count reach the base class; this type keeps no view
   * references.
   */
  protected ViewStringListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable StringListAdapter.ItemSelectedCallback callback);

  @Nullable
  public StringListAdapter.ItemSelectedCallback getCallback() {
    return mCallback;
  }

  public abstract void setItemList(@Nullable ObservableArrayList itemList);

  @Nullable
  public ObservableArrayList getItemList() {
    return mItemList;
  }

  /**
   * Each inflate overload ends in inflateInternal with R.layout.view_string_list; root and
   * attachToRoot follow the usual inflater meaning.
   */
  @NonNull
  public static ViewStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStringListBinding>inflateInternal(inflater, R.layout.view_string_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching; the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ViewStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStringListBinding>inflateInternal(inflater, R.layout.view_string_list, null, false, component);
  }

  /**
   * Binds to an existing view; the cast in the overload below expects a view inflated from
   * view_string_list.
   */
  public static ViewStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStringListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStringListBinding)bind(component, view, R.layout.view_string_list);
  }
}
