package ch.veldenor.debrunner.views.geraeteverwaltung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVTrackerScanActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GVTrackerScreensTest {
    /** A tracker's answer (battery report, position) reaches the server 3 s after the request. */
    private static final long REPORT_WAIT_MS = 5500;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    /** Logs in as max and opens the tool management from the home screen. */
    private static GeraeteVerwaltungActivity openToolManagement() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.idleUntil(() -> true);
        TestSupport.clickText(start, "Geräteverwaltung");
        Intent next = shadowOf(start).getNextStartedActivity();
        GeraeteVerwaltungActivity activity = Robolectric.buildActivity(GeraeteVerwaltungActivity.class, next).setup().get();
        TestSupport.idleUntil(() -> true);
        return activity;
    }

    private static Fragment content(GeraeteVerwaltungActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_container_content);
    }

    private static GoogleMap map(Fragment screen, int mapId) {
        return ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(mapId)).getMap();
    }

    /** The message of the next dialog (not the loading dialog); it is then closed by OK or else by Back. */
    private static String dialogMessage(boolean ok) throws Exception {
        assertTrue("no dialog", TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        if (ok) {
            dialog.findViewById(android.R.id.button3).performClick();
        } else {
            dialog.cancel();
        }
        ShadowDialog.reset();
        return message;
    }

    /** Opens the trackers' map and waits for its markers. */
    private static GoogleMap openTrackerMap(GeraeteVerwaltungActivity activity, int markers) throws Exception {
        GoogleMap map = map(content(activity), R.id.googleMapTrackerList);
        assertTrue(TestSupport.idleUntil(() -> map.getMarkers().size() == markers));
        return map;
    }

    @Test
    public void trackerMapShowsTheTrackersWithAPositionAndLocateMeIsRecorded() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Tracker");
        // Trackers 41 and 42 have a position, 43 has none.
        GoogleMap map = openTrackerMap(activity, 2);
        assertEquals(new LatLng(46.963, 7.465), map.getMarkers().get(0).getPosition());
        assertEquals(new LatLng(46.951, 7.438), map.getMarkers().get(1).getPosition());
        assertEquals(2, map.getCircles().size());
        LatLngBounds bounds = map.getCameraUpdates().get(map.getCameraUpdates().size() - 1).getBounds();
        assertEquals(new LatLng(46.951, 7.438), bounds.southwest);
        assertEquals(new LatLng(46.963, 7.465), bounds.northeast);

        // Tapping the info window of tracker 41 opens its detail; locate me is sent.
        map.getOnInfoWindowClickListener().onInfoWindowClick(map.getMarkers().get(0));
        assertTrue(TestSupport.idleUntil(() -> content(activity) instanceof GVFragmentMyTrackerDetail));
        GoogleMap detailMap = map(content(activity), R.id.googleMap);
        assertTrue(TestSupport.idleUntil(() -> detailMap.getMarkers().size() == 1));
        assertEquals(15f, detailMap.getCameraUpdates().get(0).getZoom(), 0);
        activity.findViewById(R.id.btnLocateMe).performClick();
        assertEquals("Die Ortungsanfrage wurde an den Tracker gesendet.", dialogMessage(true));
        assertEquals(View.GONE, activity.findViewById(R.id.btnLocateMe).getVisibility());

        // The tracker answers: opened again, its detail shows the request and today's position.
        Thread.sleep(REPORT_WAIT_MS);
        activity.onBackPressed();
        assertTrue(TestSupport.idleUntil(() -> content(activity) instanceof GVFragmentMyTrackers));
        // The list first draws the trackers it loaded before; its marker shows today's date once the new list is in.
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        GoogleMap reopened = openTrackerMap(activity, 2);
        assertTrue(TestSupport.idleUntil(() -> reopened.getMarkers().get(0).getSnippet().contains("(" + today)));
        reopened.getOnInfoWindowClickListener().onInfoWindowClick(reopened.getMarkers().get(0));
        assertTrue(TestSupport.idleUntil(() -> content(activity) instanceof GVFragmentMyTrackerDetail));
        assertTrue(((TextView) activity.findViewById(R.id.txtLocateMeText)).getText().toString().startsWith("Letzte Ortungsanfrage: " + today));
        assertEquals(View.GONE, activity.findViewById(R.id.btnLocateMe).getVisibility());
        String gpsDate = ((TextView) activity.findViewById(R.id.txtGPSDate)).getText().toString();
        assertTrue(gpsDate, gpsDate.startsWith(today));
    }

    @Test
    public void trackerWithoutAPositionOpensItsDetail() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Tracker");
        openTrackerMap(activity, 2);
        TestSupport.settle();
        // Tracker 43, last in the list, has never reported a position: the server sends no GpsDate.
        ((RecyclerView) activity.findViewById(R.id.trackerList)).scrollToPosition(2);
        TestSupport.clickText(activity, "Abeeway E1444");
        assertTrue(TestSupport.idleUntil(() -> content(activity) instanceof GVFragmentMyTrackerDetail));
        assertEquals("", ((TextView) activity.findViewById(R.id.txtGPSDate)).getText().toString());
    }

    @Test
    public void linkingAFreeTrackerToAToolAndAgain() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Geräteübersicht");
        // The free trackers are those that the list loaded beside the tools; the user goes on once both have arrived.
        assertTrue(TestSupport.idleUntil(() -> !GeraeteverwaltungBackend.getInstance(activity).getAllTrackers().isEmpty()));
        TestSupport.clickText(activity, "Bosch GBH 2-28");
        TestSupport.clickText(activity, "Tracker verknüpfen");
        TestSupport.clickText(activity, "Abeeway E1374");
        TestSupport.clickText(activity, "Verknüpfen");
        assertEquals("Der Tracker wurde mit dem Gerät verknüpft.", dialogMessage(false));
        // Back closes the message; confirming once more finds the tracker linked to this tool.
        TestSupport.clickText(activity, "Verknüpfen");
        assertEquals("Der Tracker ist bereits mit diesem Gerät verknüpft.", dialogMessage(false));
    }

    @Test
    public void locateMeFromTheTrackerOfATool() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Meine Geräte");
        // The list asks for the tools and, beside them, the trackers that the detail links; the
        // user opens the tool once both have arrived.
        assertTrue(TestSupport.idleUntil(() -> !GeraeteverwaltungBackend.getInstance(activity).getAllTrackers().isEmpty()));
        TestSupport.clickText(activity, "Hilti TE 30-A36");
        TestSupport.clickText(activity, "Werkzeug: Hilti TE 30-A36");
        TestSupport.clickText(activity, "Standort anfordern");
        assertEquals("Die Ortungsanfrage wurde an den Tracker gesendet.", dialogMessage(true));
    }

    /** Opens the scanner of the activation wizard's scan step and scans the serial number. */
    private static void scanForActivation(GeraeteVerwaltungActivity activity, String serial) throws Exception {
        TestSupport.clickText(activity, "Scanner öffnen");
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVTrackerScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", serial));
    }

    @Test
    public void activatingANewTrackerWaitsForItsBatteryReport() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Tracker aktivieren");
        TestSupport.clickText(activity, "Weiter");
        scanForActivation(activity, "SN-1001");
        TestSupport.clickText(activity, "Tracker registrieren");
        // The first poll finds no battery report yet; the tracker reports before the next one.
        Thread.sleep(REPORT_WAIT_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View root = activity.getWindow().getDecorView();
        assertTrue(TestSupport.texts(root).toString(), TestSupport.idleUntil(() -> TestSupport.findText(root, "Der Tracker wurde erfolgreich aktiviert.") != null));
    }

    @Test
    public void activatingUnknownOrRegisteredSerialsShowsTheirMessages() throws Exception {
        GeraeteVerwaltungActivity activity = openToolManagement();
        TestSupport.clickText(activity, "Tracker aktivieren");
        TestSupport.clickText(activity, "Weiter");
        scanForActivation(activity, "SN-9999");
        assertEquals("Diese Seriennummer ist unbekannt.", dialogMessage(true));
        scanForActivation(activity, "SN-0041");
        assertEquals("Dieser Tracker ist bereits registriert.", dialogMessage(true));
    }
}
