/*
 * Replaces the barcode library's capture screen with a smaller custom layout that adds cancel and
 * basket buttons. It also provides click handlers to toggle the torch, open the basket and leave
 * the scan.
 */
package ch.veldenor.debrunner.activities.scan;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.basket.LinkBasketdetailActivity;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class SmallCaptureActivity extends CaptureActivity {


    /**
     * Tracks the torch state, because the toggle decides between on and off from this flag alone;
     * it starts false, so the first press turns the torch on.
     */
    private boolean flashlight = false;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        // The library uses the returned view as its scanner, so the view must be looked up in this
        // layout after setContentView.
        setContentView(R.layout.capture_small);

        Button backButton = (Button) findViewById(R.id.zxing_back_button);
        backButton.setText(getApplicationContext().getString(R.string.scan_cancel));

        Button tobasketButton = (Button) findViewById(R.id.button4);
        tobasketButton.setText(getApplicationContext().getString(R.string.scan_tobasket));

        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        return barcodeScannerView;
    }


    public void switchFlashlight(View view) {
        if (!flashlight) {
            barcodeScannerView.setTorchOn();
            flashlight = true;
        } else {
            barcodeScannerView.setTorchOff();
            flashlight = false;
        }
    }

    public void goToBasket(View view) {
        // CLEAR_TOP means that if a basket screen already exists in the task, the activities above
        // it, this one included, are closed instead of a second copy being stacked on top.
        Intent i = new Intent(this, LinkBasketdetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void cancelScan(View view) {
        finish();
    }
}
