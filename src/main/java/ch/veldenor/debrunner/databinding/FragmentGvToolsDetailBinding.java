/*
 * Declares the typed view references and the static factories for the fragment_gv_tools_detail
 * layout, with a GVMyToolDetailViewModel held in mVm. Every inflate and bind call ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The result is cast to this abstract
 * type, so it is always an instance of a subclass, whose constructor fills the final view fields
 * and which supplies setVm. Callers inflate or bind first, then set the model, and can use the
 * public fields to reach views directly.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVMyToolDetailViewModel;

/**
 * Abstract because setVm has no body here, so instances can only come from a subclass, reached
 * through the factories below.
 */
public abstract class FragmentGvToolsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddReservation;

  @NonNull
  public final Button btnConfirmationAccept;

  @NonNull
  public final Button btnConfirmationDecline;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnEditReservation;

  @NonNull
  public final Button btnLinkTracker;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageViewBrandTop;

  @NonNull
  public final ImageView imageViewContainerAvailableLine;

  @NonNull
  public final ImageView imageViewContainerCommentLine;

  @NonNull
  public final ImageView imageViewToolActiveLine;

  @NonNull
  public final ImageView imageViewToolAvailableLine;

  @NonNull
  public final ImageView imageViewVehicleAvailableLine;

  @NonNull
  public final ImageView imageViewVehicleControlSignLine;

  @NonNull
  public final ImageView imageViewVehicleStatusLine;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textViewContainerAvailable;

  @NonNull
  public final TextView textViewContainerAvailableTitle;

  @NonNull
  public final TextView textViewContainerComment;

  @NonNull
  public final TextView textViewContainerCommentTitle;

  @NonNull
  public final TextView textViewDatasheetDisplaytext;

  @NonNull
  public final TextView textViewToolActive;

  @NonNull
  public final TextView textViewToolActiveTitle;

  @NonNull
  public final TextView textViewToolAvailable;

  @NonNull
  public final TextView textViewToolAvailableTitle;

  @NonNull
  public final TextView textViewToolDeisplaytext;

  @NonNull
  public final TextView textViewTrackerDisplaytext;

  @NonNull
  public final TextView textViewVehicleAvailable;

  @NonNull
  public final TextView textViewVehicleAvailableTitle;

  @NonNull
  public final TextView textViewVehicleControlSign;

  @NonNull
  public final TextView textViewVehicleControlSignTitle;

  @NonNull
  public final TextView textViewVehicleStatus;

  @NonNull
  public final TextView textViewVehicleStatusTitle;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final ImageView trackerImage;

  @Bindable
  protected GVMyToolDetailViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
   * register. The view arguments are positional, so a caller must pass them in exactly this order
   * or the fields will point at the wrong views.
   */
  protected FragmentGvToolsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddReservation, Button btnConfirmationAccept, Button btnConfirmationDecline,
      Button btnConnect, Button btnEditReservation, Button btnLinkTracker, Button btnSaveImage,
      ImageView containerImage, ImageView imageView48, ImageView imageView49,
      ImageView imageViewBrandTop, ImageView imageViewContainerAvailableLine,
      ImageView imageViewContainerCommentLine, ImageView imageViewToolActiveLine,
      ImageView imageViewToolAvailableLine, ImageView imageViewVehicleAvailableLine,
      ImageView imageViewVehicleControlSignLine, ImageView imageViewVehicleStatusLine,
      TextView textView30, TextView textView31, TextView textViewContainerAvailable,
      TextView textViewContainerAvailableTitle, TextView textViewContainerComment,
      TextView textViewContainerCommentTitle, TextView textViewDatasheetDisplaytext,
      TextView textViewToolActive, TextView textViewToolActiveTitle, TextView textViewToolAvailable,
      TextView textViewToolAvailableTitle, TextView textViewToolDeisplaytext,
      TextView textViewTrackerDisplaytext, TextView textViewVehicleAvailable,
      TextView textViewVehicleAvailableTitle, TextView textViewVehicleControlSign,
      TextView textViewVehicleControlSignTitle, TextView textViewVehicleStatus,
      TextView textViewVehicleStatusTitle, ImageView toolImage, ImageView trackerImage) {
    // The base class only receives the component, the root and the field count; the views
    // themselves are stored in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReservation = btnAddReservation;
    this.btnConfirmationAccept = btnConfirmationAccept;
    this.btnConfirmationDecline = btnConfirmationDecline;
    this.btnConnect = btnConnect;
    this.btnEditReservation = btnEditReservation;
    this.btnLinkTracker = btnLinkTracker;
    this.btnSaveImage = btnSaveImage;
    this.containerImage = containerImage;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageViewBrandTop = imageViewBrandTop;
    this.imageViewContainerAvailableLine = imageViewContainerAvailableLine;
    this.imageViewContainerCommentLine = imageViewContainerCommentLine;
    this.imageViewToolActiveLine = imageViewToolActiveLine;
    this.imageViewToolAvailableLine = imageViewToolAvailableLine;
    this.imageViewVehicleAvailableLine = imageViewVehicleAvailableLine;
    this.imageViewVehicleControlSignLine = imageViewVehicleControlSignLine;
    this.imageViewVehicleStatusLine = imageViewVehicleStatusLine;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textViewContainerAvailable = textViewContainerAvailable;
    this.textViewContainerAvailableTitle = textViewContainerAvailableTitle;
    this.textViewContainerComment = textViewContainerComment;
    this.textViewContainerCommentTitle = textViewContainerCommentTitle;
    this.textViewDatasheetDisplaytext = textViewDatasheetDisplaytext;
    this.textViewToolActive = textViewToolActive;
    this.textViewToolActiveTitle = textViewToolActiveTitle;
    this.textViewToolAvailable = textViewToolAvailable;
    this.textViewToolAvailableTitle = textViewToolAvailableTitle;
    this.textViewToolDeisplaytext = textViewToolDeisplaytext;
    this.textViewTrackerDisplaytext = textViewTrackerDisplaytext;
    this.textViewVehicleAvailable = textViewVehicleAvailable;
    this.textViewVehicleAvailableTitle = textViewVehicleAvailableTitle;
    this.textViewVehicleControlSign = textViewVehicleControlSign;
    this.textViewVehicleControlSignTitle = textViewVehicleControlSignTitle;
    this.textViewVehicleStatus = textViewVehicleStatus;
    this.textViewVehicleStatusTitle = textViewVehicleStatusTitle;
    this.toolImage = toolImage;
    this.trackerImage = trackerImage;
  }

  public abstract void setVm(@Nullable GVMyToolDetailViewModel Vm);

  /**
   * Returns whatever is currently in mVm; the field starts as null.
   */
  @Nullable
  public GVMyToolDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and reaches the overload at 611, so
   * the view gets no parent and is not attached.
   */
  @NonNull
  public static FragmentGvToolsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true, the inflated view is also
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentGvToolsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which layout inflateInternal inflates, so the binding it returns fits this
   * class.
   */
  @NonNull
  @Deprecated
  public static FragmentGvToolsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGvToolsDetailBinding>inflateInternal(inflater, R.layout.fragment_gv_tools_detail, root, attachToRoot, component);
  }

  /**
   * Same as above, with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentGvToolsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGvToolsDetailBinding>inflateInternal(inflater, R.layout.fragment_gv_tools_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, again with the default
   * component.
   */
  public static FragmentGvToolsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvToolsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_gv_tools_detail; the layout id is
    // passed so the lookup finds this layout's binding.
    return (FragmentGvToolsDetailBinding)bind(component, view, R.layout.fragment_gv_tools_detail);
  }
}
