/*
 * Gives typed access to the root linear layout of the small transfer capture layout, its NFC
 * button, its back button and a barcode scanner view. The two inflate overloads both go through
 * bind, which looks up each child by id and builds the binding only when all three are present. If
 * any child is missing, bind throws a NullPointerException with that id's resource name instead of
 * returning a partly filled object.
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
 * A view Binding object class for the layout file R.layout.transfer_capture_small.
 */
@SuppressWarnings("unused")
public final class TransferCaptureSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nfcbutton;

  @NonNull
  public final Button zxingBackButton;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner2;

  private TransferCaptureSmallBinding(@NonNull LinearLayout rootView, @NonNull Button nfcbutton,
      @NonNull Button zxingBackButton, @NonNull DecoratedBarcodeView zxingBarcodeScanner2) {
    this.rootView = rootView;
    this.nfcbutton = nfcbutton;
    this.zxingBackButton = zxingBackButton;
    this.zxingBarcodeScanner2 = zxingBarcodeScanner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCaptureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCaptureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is attached with addView only when
    // asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_capture_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCaptureSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order nfcbutton, zxing_back_button, zxing_barcode_scanner2, and only the
    // first missing id is reported. For example, if the first two are found and the scanner is
    // absent, the error names zxing_barcode_scanner2.
    missingId: {
      id = R.id.nfcbutton;
      Button nfcbutton = ViewBindings.findChildViewById(rootView, id);
      if (nfcbutton == null) {
        break missingId;
      }

      id = R.id.zxing_back_button;
      Button zxingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (zxingBackButton == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner2;
      DecoratedBarcodeView zxingBarcodeScanner2 = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new TransferCaptureSmallBinding((LinearLayout) rootView, nfcbutton, zxingBackButton,
          zxingBarcodeScanner2);
    }
    // id still holds the last id that was tried, which is the missing one, so the message names
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
