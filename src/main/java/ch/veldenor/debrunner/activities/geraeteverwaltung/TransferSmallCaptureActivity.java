/*
 * A small zxing capture screen for QR codes that can also hand over to the NFC scanner.
 * initializeContent builds the layout, hides the NFC button unless the FROM extra is true, and
 * records whether the device reports the NFC feature. showNFCScanner then either starts
 * GVNfcScanActivity with FROM set to true or shows an info dialog.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import ch.veldenor.debrunner.R;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * This activity shows the qr code scanner view and is called by the used
 * barcode scanner library called zxing.
 */
public class TransferSmallCaptureActivity extends CaptureActivity {
    /**
     * Attribute key.
     */
    public static final String FROM = "from";
    /**
     * The torch starts off and is changed only in switchFlashlight.
     */
    private boolean flashlight = false;
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * Assumed true until initializeContent checks the system feature.
     */
    private boolean nfcSupported = true;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.transfer_capture_small);
        boolean from = false;
        Intent intent = getIntent();
        // A missing extra keeps the default false.
        from = intent.getBooleanExtra(FROM, from);
        Button button = findViewById(R.id.zxing_back_button);
        button.setText(getApplicationContext().getString(R.string.scan_cancel));
        button = findViewById(R.id.nfcbutton);
        button.setText(R.string.srm_nfc);
        // The NFC button is shown only when the caller set FROM to true; the feature check below
        // is separate and only decides what a tap does.
        if (!from) {
            button.setVisibility(View.GONE);
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            nfcSupported = false;
        }

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner2);
        return barcodeScannerView;
    }

    /**
     * Switch flashlight of the scanner function on or off.
     */
    public void switchFlashlight(View view) {
        if (!flashlight) {
            barcodeScannerView.setTorchOn();
            flashlight = true;
        } else {
            barcodeScannerView.setTorchOff();
            flashlight = false;
        }
    }

    /**
     * Opens the NFC scanner, or tells the user that the device has no NFC.
     */
    public void showNFCScanner(View v) {
        // The NFC feature is checked once in initializeContent, and that stored answer is used
        // here.
        if (nfcSupported) {
            Intent nfcIntent = new Intent(getApplicationContext(), GVNfcScanActivity.class);
            Bundle extra = new Bundle();
            extra.putBoolean(GVNfcScanActivity.FROM, true);
            nfcIntent.putExtras(extra);
            // SINGLE_TOP reuses an NFC scanner instance already on top of the task instead of
            // stacking a second one.
            startActivity(nfcIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.srm_title_nfc_info);
            builder.setCancelable(false);
            builder.setMessage(R.string.srm_no_nfc_info);
            // The handler is empty because clicking the button already closes the dialog; with
            // setCancelable(false) this button is the only way to dismiss it.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        }
    }

    public void cancelScan(View view) {
        // Finishing ends the scan screen without a scan result.
        finish();
    }
}
