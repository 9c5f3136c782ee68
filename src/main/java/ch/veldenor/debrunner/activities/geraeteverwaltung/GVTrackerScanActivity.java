/*
 * A zxing capture screen with its own layout for scanning trackers: initializeContent inflates
 * tracker_scan_view, relabels the back button and returns the tracker scanner view to the library.
 * switchFlashlight and cancelScan take a View argument, the form a layout onClick handler needs.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.view.View;
import android.widget.Button;

import ch.veldenor.debrunner.R;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class GVTrackerScanActivity extends CaptureActivity {
    /**
     * The torch starts off; this flag is changed only in switchFlashlight, so it mirrors the torch
     * only while nothing else toggles it.
     */
    private boolean flashlight = false;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.tracker_scan_view);
        Button button = findViewById(R.id.zxing_back_button);
        button.setText(getApplicationContext().getString(R.string.scan_cancel));
        barcodeScannerView = findViewById(R.id.zxing_tracker_scanner);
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

    public void cancelScan(View view){
        finish();
    }
}
