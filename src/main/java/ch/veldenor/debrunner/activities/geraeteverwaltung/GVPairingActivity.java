/*
 * Shows GVFragmentMyTools in pairing mode and pairs a device from the result of an activity it
 * launched. Pairing goes through the fragment's view model, and the pairing callback asks the same
 * fragment to show its message afterwards.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMyTools;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class GVPairingActivity extends DebrunnerLayoutActivity {
    /**
     * Set in assignContentLayout and used by onActivityResult, so results are expected only after
     * the content layout was assigned.
     */
    private GVFragmentMyTools gvMyToolsFgmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_geraet);
    }

    @Override
    protected void assignContentLayout(ViewGroup parent) {
        gvMyToolsFgmt = GVFragmentMyTools.newInstance(R.id.main_activity_container_content, "pairing", null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_activity_container_content, gvMyToolsFgmt);
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // Result code 1 takes the identifier from the returned intent's data URI and passes false
        // as the second argument; otherwise a zxing scan result with contents is paired with true.
        if (resultCode == 1) {
            gvMyToolsFgmt.getGeraeteverwaltungViewModel().pair(intent.getData().toString(), false,
                    new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {
                            // The success flag is not read; the message is shown after every
                            // completed pairing call.
                            gvMyToolsFgmt.messageAfterPairing();
                        }
                    });
        } else {
            // parseActivityResult returns null when the request code is not the zxing scan
            // request, and then the default handling runs; a scan with no contents, such as a
            // cancelled one, does nothing.
            if(result != null) {
                if(result.getContents() != null) {
                    gvMyToolsFgmt.getGeraeteverwaltungViewModel().pair(result.getContents(), true,
                            new ISuccessCallback() {
                                @Override
                                public void onSuccess(boolean success) {
                                    gvMyToolsFgmt.messageAfterPairing();
                                }
                            });
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }
}
