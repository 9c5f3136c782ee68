/*
 * Hosts the scanning screen. On creation it installs the crash handler and sets the action bar
 * title, and the base class's content hook places a scan fragment into the content container.
 * Scanner results come back through onActivityResult and are passed on to that fragment. When the
 * screen is destroyed, the shopping cart is pushed to the backend.
 */
package ch.veldenor.debrunner.activities.scan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.scan.ScanMainFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class ScanActivity extends DebrunnerLayoutActivity {

    private ScanMainFragment scanFgmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This handler is process-wide, so any uncaught crash on any thread after this screen
        // opens goes to the crash handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_scan);
    }

    @Override
    public void onBackPressed() {
        // This checks the platform fragment manager's back stack, not the support manager the scan
        // fragment is added with; when that stack is empty the activity closes normally.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void assignContentLayout(ViewGroup container) {

        //
        // Anzeigen des Scanbildschirmes
        //
        showScanFragment();
    }

    private void showScanFragment() {
        scanFgmt = ScanMainFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever already sits in the content container, so the field always
        // points at the fragment currently shown.
        ft.replace(R.id.main_activity_container_content, scanFgmt);
        ft.commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not scanner results, and
        // those fall through to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // The flag is reset first so that a cancelled scan, whose contents are null, counts as
            // not coming from the camera; only a scan with content sets it to true before the code
            // is checked.
            scanFgmt.setComeFromCamera(false);

            if (result.getContents() != null) {
                Log.d("ScanMainFragment", "Scan erfolgreich");
                scanFgmt.setComeFromCamera(true);
                scanFgmt.checkEAN(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sync the basket with the backend
        BasketBackend.getInstance(getApplicationContext()).updateShoppingCart(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean isSuccess) { }
        });
    }
}
