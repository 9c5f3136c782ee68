/*
 * Gives typed access to the capture_small layout: two buttons and a ZXing DecoratedBarcodeView
 * under a LinearLayout root. Both inflate overloads reach bind, which looks up the three views by
 * id in a fixed order. It builds the holder only if all three are present, and otherwise throws
 * with the resource name of the first one missing.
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

public final class CaptureSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button zxingBackButton;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private CaptureSmallBinding(@NonNull LinearLayout rootView, @NonNull Button button4,
      @NonNull Button zxingBackButton, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.button4 = button4;
    this.zxingBackButton = zxingBackButton;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving placement to the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own LinearLayout. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.capture_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureSmallBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order button4, back button, scanner; the first null breaks out of this
    // block, and id names that view.
    missingId: {
      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.zxing_back_button;
      Button zxingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (zxingBackButton == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // The scanner must be a DecoratedBarcodeView or a subclass of it, as declared by the field
      // and constructor parameter.
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new CaptureSmallBinding((LinearLayout) rootView, button4, zxingBackButton,
          zxingBarcodeScanner);
    }
    // For example, if button4 is present but zxing_back_button is not, id holds
    // R.id.zxing_back_button and its resource name ends the message; the scanner is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
