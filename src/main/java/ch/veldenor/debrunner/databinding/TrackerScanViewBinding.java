/*
 * Gives typed access to the root linear layout of the tracker scan layout, its back button and its
 * barcode scanner view. Both inflate overloads end in bind, and bind is also used alone for a view
 * that is already inflated. bind resolves each child by id in a fixed order and fails fast on the
 * first one it cannot find.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.veldenor.debrunner.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A view Binding object class for the layout file R.layout.tracker_scan_view.
 */
@SuppressWarnings("unused")
public final class TrackerScanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zxingBackButton;

  @NonNull
  public final DecoratedBarcodeView zxingTrackerScanner;

  private TrackerScanViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button zxingBackButton, @NonNull DecoratedBarcodeView zxingTrackerScanner) {
    this.rootView = rootView;
    this.zxingBackButton = zxingBackButton;
    this.zxingTrackerScanner = zxingTrackerScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tracker_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerScanViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that was not found, and that id names the error.
    missingId: {
      id = R.id.zxing_back_button;
      Button zxingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (zxingBackButton == null) {
        break missingId;
      }

      id = R.id.zxing_tracker_scanner;
      DecoratedBarcodeView zxingTrackerScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingTrackerScanner == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is some other view type.
      return new TrackerScanViewBinding((LinearLayout) rootView, zxingBackButton,
          zxingTrackerScanner);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing, for
    // example one ending in zxing_tracker_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
