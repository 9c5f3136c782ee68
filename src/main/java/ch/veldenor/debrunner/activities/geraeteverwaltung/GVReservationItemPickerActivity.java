/*
 * Lets the user pick an item from GVFragmentMyTools in reservationLink mode; when the fragment
 * invokes the passed callback, the activity sets result code 789 and finishes. It also saves the
 * static current activity before super.onCreate and puts it back in onDestroy.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMyTools;

public class GVReservationItemPickerActivity extends DebrunnerLayoutActivity {
    private GVFragmentMyTools gvFgmt;
    private Activity previousActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Captured before super.onCreate runs, so the value saved is the one that was current when
        // this activity was started.
        previousActivity = DebrunnerActivity.currentActivity;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignContentLayout(ViewGroup parent) {
        GVFragmentMyTools fgmt = GVFragmentMyTools.newInstance(R.id.main_activity_container_content, "reservationLink", () -> {
            // 789 is the code GeraeteVerwaltungActivity.onActivityResult checks before invoking
            // its item selected callback.
            setResult(789);
            finish();
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_activity_container_content, fgmt);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the value saved in onCreate, so the shared static points at the launching
        // activity again once this one is gone.
        DebrunnerActivity.currentActivity = previousActivity;
    }
}
