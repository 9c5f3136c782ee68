/*
 * Abstract binding for the reservation-detail layout. It keeps final references to the layout's
 * buttons, date text views, item list, scroll view, comment and location fields and title, plus
 * the bound view model. Its static inflate and bind factories produce the binding for
 * R.layout.fragment_gv_reservation through the data binding library. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Pushing
 * the view model into the views is left to the subclass through setVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel;

public abstract class FragmentGvReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddItem;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView dpDateFrom;

  @NonNull
  public final TextView dpDateTo;

  @NonNull
  public final RecyclerView rvReservationItems;

  @NonNull
  public final ScrollView scrlReservationView;

  @NonNull
  public final EditText txtComment;

  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final TextView txtReservationTitle;

  /**
   * Holds the view model only after the subclass's setVm stores it, so getVm returns null until
   * setVm has been called with a non-null value.
   */
  @Bindable
  protected GVReservationDetailViewModel mVm;

  protected FragmentGvReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddItem, Button btnCancel, Button btnSave, TextView dpDateFrom, TextView dpDateTo,
      RecyclerView rvReservationItems, ScrollView scrlReservationView, EditText txtComment,
      EditText txtLocation, TextView txtReservationTitle) {
    // _localFieldCount is the number of observable slots the subclass registers listeners on; the
    // Impl in this package passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dpDateFrom = dpDateFrom;
    this.dpDateTo = dpDateTo;
    this.rvReservationItems = rvReservationItems;
    this.scrlReservationView = scrlReservationView;
    this.txtComment = txtComment;
    this.txtLocation = txtLocation;
    this.txtReservationTitle = txtReservationTitle;
  }

  public abstract void setVm(@Nullable GVReservationDetailViewModel vm);

  @Nullable
  public GVReservationDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGvReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflater uses root only to build layout
    // params and does not add the view to it.
    return ViewDataBinding.<FragmentGvReservationBinding>inflateInternal(inflater, R.layout.fragment_gv_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentGvReservationBinding>inflateInternal(inflater, R.layout.fragment_gv_reservation, null, false, component);
  }

  public static FragmentGvReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_gv_reservation, because the
    // layout id decides which binding class the library creates.
    return (FragmentGvReservationBinding)bind(component, view, R.layout.fragment_gv_reservation);
  }
}
