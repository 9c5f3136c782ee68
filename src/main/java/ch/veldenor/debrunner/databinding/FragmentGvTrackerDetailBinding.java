/*
 * Binds the views of the fragment_gv_tracker_detail layout to typed, final fields so callers can
 * reach each widget without repeated id lookups. The inflate overloads build the view tree and
 * pass its root to bind, which looks up every required child by id in a fixed order. The first
 * lookup that returns null stops the search, and bind throws a NullPointerException naming that
 * id's resource. The root must be a ScrollView: it is cast once and stored both as the object
 * getRoot returns and as scrlTrackerView. All fields are set once in the private constructor and
 * never change afterwards.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.veldenor.debrunner.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentGvTrackerDetailBinding implements ViewBinding {
  // The layout's top-level view, returned by getRoot; it is the same object as scrlTrackerView.
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLocateMe;

  @NonNull
  public final LinearLayout departmentFields;

  @NonNull
  public final ImageView departmentLine;

  @NonNull
  public final ImageView imgDetailView;

  @NonNull
  public final LinearLayout llAssetLink;

  @NonNull
  public final LinearLayout llLocateMe;

  @NonNull
  public final LinearLayout llTrackerConnect;

  @NonNull
  public final LinearLayout llUsageTime;

  @NonNull
  public final ScrollView scrlTrackerView;

  @NonNull
  public final TextView txtBatteryString;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDeviceNumber;

  @NonNull
  public final TextView txtGPSDate;

  @NonNull
  public final TextView txtLinkedAsset;

  @NonNull
  public final TextView txtLocateMeText;

  @NonNull
  public final TextView txtTrackerDeviceType;

  @NonNull
  public final TextView txtTrackerTitle;

  @NonNull
  public final TextView txtUsageTime;

  // Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
  // built instance is null.
  private FragmentGvTrackerDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnConnect,
      @NonNull Button btnLocateMe, @NonNull LinearLayout departmentFields,
      @NonNull ImageView departmentLine, @NonNull ImageView imgDetailView,
      @NonNull LinearLayout llAssetLink, @NonNull LinearLayout llLocateMe,
      @NonNull LinearLayout llTrackerConnect, @NonNull LinearLayout llUsageTime,
      @NonNull ScrollView scrlTrackerView, @NonNull TextView txtBatteryString,
      @NonNull TextView txtDepartment, @NonNull TextView txtDeviceNumber,
      @NonNull TextView txtGPSDate, @NonNull TextView txtLinkedAsset,
      @NonNull TextView txtLocateMeText, @NonNull TextView txtTrackerDeviceType,
      @NonNull TextView txtTrackerTitle, @NonNull TextView txtUsageTime) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnLocateMe = btnLocateMe;
    this.departmentFields = departmentFields;
    this.departmentLine = departmentLine;
    this.imgDetailView = imgDetailView;
    this.llAssetLink = llAssetLink;
    this.llLocateMe = llLocateMe;
    this.llTrackerConnect = llTrackerConnect;
    this.llUsageTime = llUsageTime;
    this.scrlTrackerView = scrlTrackerView;
    this.txtBatteryString = txtBatteryString;
    this.txtDepartment = txtDepartment;
    this.txtDeviceNumber = txtDeviceNumber;
    this.txtGPSDate = txtGPSDate;
    this.txtLinkedAsset = txtLinkedAsset;
    this.txtLocateMeText = txtLocateMeText;
    this.txtTrackerDeviceType = txtTrackerDeviceType;
    this.txtTrackerTitle = txtTrackerTitle;
    this.txtUsageTime = txtUsageTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGvTrackerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create LayoutParams for the root from its
    // layout_ attributes, and the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGvTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false. With true, LayoutInflater returns the
    // parent rather than the new view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_gv_tracker_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGvTrackerDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return below. At that
    // point id still holds the id of the failed lookup, so the message after the block names that
    // view.
    missingId: {
      id = R.id.btnConnect;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id. If the view exists but is another type, the implicit cast fails with a
      // ClassCastException.
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnLocateMe;
      Button btnLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMe == null) {
        break missingId;
      }

      id = R.id.departmentFields;
      LinearLayout departmentFields = ViewBindings.findChildViewById(rootView, id);
      if (departmentFields == null) {
        break missingId;
      }

      id = R.id.departmentLine;
      ImageView departmentLine = ViewBindings.findChildViewById(rootView, id);
      if (departmentLine == null) {
        break missingId;
      }

      id = R.id.imgDetailView;
      ImageView imgDetailView = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailView == null) {
        break missingId;
      }

      id = R.id.llAssetLink;
      LinearLayout llAssetLink = ViewBindings.findChildViewById(rootView, id);
      if (llAssetLink == null) {
        break missingId;
      }

      id = R.id.llLocateMe;
      LinearLayout llLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (llLocateMe == null) {
        break missingId;
      }

      id = R.id.llTrackerConnect;
      LinearLayout llTrackerConnect = ViewBindings.findChildViewById(rootView, id);
      if (llTrackerConnect == null) {
        break missingId;
      }

      id = R.id.llUsageTime;
      LinearLayout llUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (llUsageTime == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is the ScrollView, so there is no null
      // check. A root of any other type throws a ClassCastException here, before the remaining
      // lookups run.
      ScrollView scrlTrackerView = (ScrollView) rootView;

      id = R.id.txtBatteryString;
      TextView txtBatteryString = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryString == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtDeviceNumber;
      TextView txtDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNumber == null) {
        break missingId;
      }

      id = R.id.txtGPSDate;
      TextView txtGPSDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGPSDate == null) {
        break missingId;
      }

      id = R.id.txtLinkedAsset;
      TextView txtLinkedAsset = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedAsset == null) {
        break missingId;
      }

      id = R.id.txtLocateMeText;
      TextView txtLocateMeText = ViewBindings.findChildViewById(rootView, id);
      if (txtLocateMeText == null) {
        break missingId;
      }

      id = R.id.txtTrackerDeviceType;
      TextView txtTrackerDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackerDeviceType == null) {
        break missingId;
      }

      id = R.id.txtTrackerTitle;
      TextView txtTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackerTitle == null) {
        break missingId;
      }

      id = R.id.txtUsageTime;
      TextView txtUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUsageTime == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and scrlTrackerView hold the same
      // reference.
      return new FragmentGvTrackerDetailBinding((ScrollView) rootView, btnConnect, btnLocateMe,
          departmentFields, departmentLine, imgDetailView, llAssetLink, llLocateMe, llTrackerConnect, llUsageTime,
          scrlTrackerView, txtBatteryString, txtDepartment, txtDeviceNumber, txtGPSDate,
          txtLinkedAsset, txtLocateMeText, txtTrackerDeviceType, txtTrackerTitle, txtUsageTime);
    }
    // getResourceName converts the numeric id into its full resource name. For example, if only
    // txtGPSDate is absent, id is still R.id.txtGPSDate and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
