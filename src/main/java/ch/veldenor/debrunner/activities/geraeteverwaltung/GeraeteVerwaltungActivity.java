/*
 * Main device management screen. assignContentLayout puts GVFragmentMain into the content
 * container, and onCreate may push a MyTools fragment on top for a confirmation or reservation id
 * passed in the launching intent. onActivityResult routes a zxing scan with contents to a tracker
 * activation fragment registered through setActivateTrackerFragment, used once, or else to the
 * main fragment's transfer flow. A non-scan result with code 789 fires the callback registered
 * with setOnItemSelectedCallback.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMain;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMyTools;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentTrackerActivate;
import ch.veldenor.debrunner.views.geraeteverwaltung.OnItemSelectedCallback;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class GeraeteVerwaltungActivity extends DebrunnerLayoutActivity {
    private GVFragmentMain gvFgmt;
    private GVFragmentTrackerActivate activateTrackerFragment;
    /**
     * Registered from outside with setOnItemSelectedCallback and called when a result with code
     * 789 arrives.
     */
    private OnItemSelectedCallback reservationItemSelectedcallback;

    /**
     * Zero stands for no id; only positive ids open a MyTools view in onCreate.
     */
    int confirmationID = 0;
    int reservationID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both ids are read from the intent before super.onCreate runs.
        if (getIntent().hasExtra("ConfirmID")){
            confirmationID = getIntent().getIntExtra("ConfirmID", 0);
        }
        if (getIntent().hasExtra("ReservationID")) {
            reservationID = getIntent().getIntExtra("ReservationID", 0);
        }
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_geraet);
        if (confirmationID > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            GVFragmentMyTools frag = GVFragmentMyTools.newInstance(R.id.main_activity_container_content, "Confirmations", null);
            // The id is added to the arguments built by newInstance before the fragment is
            // committed.
            Bundle b = frag.getArguments();
            b.putInt("ConfirmID", confirmationID);
            frag.setArguments(b);
            ft.replace(R.id.main_activity_container_content, frag);

            // Added to the back stack, so pressing back returns to the content shown before this
            // fragment.
            ft.addToBackStack("main").commit();

        }
        // If both ids are positive, both fragments are pushed in turn and the reservation view
        // ends on top, with the confirmation view one back step below it.
        if (reservationID > 0){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            GVFragmentMyTools frag = GVFragmentMyTools.newInstance(R.id.main_activity_container_content, "Reservations", null);
            Bundle b = frag.getArguments();
            b.putInt("ReservationID", reservationID);
            frag.setArguments(b);
            ft.replace(R.id.main_activity_container_content, frag);

            ft.addToBackStack("main").commit();

        }
    }

    @Override
    protected void assignContentLayout(ViewGroup parent) {
        gvFgmt = GVFragmentMain.newInstance(R.id.main_activity_container_content, null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_activity_container_content, gvFgmt);
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for request codes other than the zxing scan request, so
        // the else branch handles results from other launched activities.
        if (result != null) {
            if (result.getContents() != null) {
                //need to know if this comes from here or from activeTrackerFgmt
                if (activateTrackerFragment != null) {
                    activateTrackerFragment.setSerialNumber(result.getContents());
                    // Cleared after one use, so the next scan goes to the main fragment unless a
                    // fragment registers again.
                    activateTrackerFragment = null;
                } else {
                    gvFgmt.startTransferResultFrgment(result.getContents(), R.id.main_activity_container_content);
                }
            }
        } else {
            // 789 is set by GVReservationItemPickerActivity once an item is chosen; the callback
            // is called without a null check, so it must be registered before that activity
            // returns.
            if (resultCode == 789){
                reservationItemSelectedcallback.onResult();
            }
            else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    public void setOnItemSelectedCallback(OnItemSelectedCallback callback) {
        reservationItemSelectedcallback = callback;
    }

    public void setActivateTrackerFragment(GVFragmentTrackerActivate fgmt) {
        activateTrackerFragment = fgmt;
    }

    public GVFragmentMain getFragmentMain() {
        return gvFgmt;
    }
}
