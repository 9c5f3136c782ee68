/*
 * Declares the search field and the RecyclerView of the fragment_gv_tracker_list layout as typed
 * fields, along with static factories for creating the binding. Each inflate overload goes through
 * ViewDataBinding.inflateInternal, and each bind overload goes through ViewDataBinding.bind. The
 * data-binding library then picks the concrete binding class registered for this layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentGvTrackerListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchTrackerText;

  @NonNull
  public final RecyclerView trackerList;

  // _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
  // ViewDataBinding.
  protected FragmentGvTrackerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchTrackerText, RecyclerView trackerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTrackerText = searchTrackerText;
    this.trackerList = trackerList;
  }

  @NonNull
  public static FragmentGvTrackerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTrackerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_gv_tracker_list maps to a subclass of this type. When attachToRoot
    // is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentGvTrackerListBinding>inflateInternal(inflater, R.layout.fragment_gv_tracker_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvTrackerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvTrackerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentGvTrackerListBinding>inflateInternal(inflater, R.layout.fragment_gv_tracker_list, null, false, component);
  }

  @NonNull
  public static FragmentGvTrackerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvTrackerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_gv_tracker_list.
    return (FragmentGvTrackerListBinding)bind(component, view, R.layout.fragment_gv_tracker_list);
  }
}
