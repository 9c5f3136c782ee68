/*
 * Robolectric tests of the pairing screen, reached through the start screen, the tool management
 * tile and a chosen item. A tag read by QR or NFC is linked to the item, a photo from a simulated
 * camera app is uploaded as the item's image, and the reservation form is opened from this screen.
 * Each result-returning activity is answered by hand, and the effect is read back from the stub
 * server's SRM state.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVNfcScanActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVPairingActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.TransferSmallCaptureActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.SrmState;
import stubserver.StubServer;

/** Pairing (tile "Tags verknüpfen"): tags read by QR or NFC paired with an item, and the item's photo uploaded. */
@RunWith(RobolectricTestRunner.class)
public class GVPairingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The product database download is done in every setup, before any test logs in.
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    @Test
    public void freeTagScannedAsQrIsPairedWithTheItem() throws Exception {
        Activity pairing = openPairing("Hilti TE 30-A36");
        // Starts the QR capture activity for a result instead of scanning in place.
        TestSupport.clickText(pairing.getWindow().getDecorView(), "QR-Code scannen");
        Intent capture = shadowOf(pairing).getNextStartedActivityForResult().intent;
        assertEquals(TransferSmallCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // the code as the capture activity returns it
        shadowOf(pairing).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "T-0100"));
        // A tag unknown to the server is created and linked in one step.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Der Tag wurde neu erfasst und mit dem Gerät verknüpft.")));
        // The Tags field is a JSON array, and the new tag is added after the one the item already
        // had.
        assertEquals("[\"T-0001\",\"T-0100\"]", SrmState.of(server).field(10001, "tool", 11, "Tags"));
    }

    @Test
    public void tagAlreadyOnTheItemReadByNfcGetsTheAppsMessage() throws Exception {
        // a phone with NFC
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // NFC must be enabled before the screen is built, so that it offers the NFC reading.
        Activity pairing = openPairing("Hilti TE 30-A36");
        TestSupport.clickText(pairing.getWindow().getDecorView(), "NFC-Tag lesen");
        // The NFC button starts GVNfcScanActivity for a result. That intent is used to build it.
        Intent scan = shadowOf(pairing).getNextStartedActivityForResult().intent;
        ActivityController<GVNfcScanActivity> nfc = Robolectric.buildActivity(GVNfcScanActivity.class, scan).setup();
        // The payload names the tag that item 11 already carries.
        NdefMessage tag = new NdefMessage(NdefRecord.createTextRecord("en", "{\"id\":\"T-0001\"}"));
        nfc.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[]{tag}));
        // Reading the tag finishes the NFC screen at once, so its result is ready to hand back.
        assertTrue(nfc.get().isFinishing());
        // Passes the NFC screen's own result code and intent back to the pairing screen.
        shadowOf(pairing).receiveResult(scan, shadowOf(nfc.get()).getResultCode(), shadowOf(nfc.get()).getResultIntent());
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Dieser Tag ist bereits mit diesem Gerät verknüpft.")));
        // The duplicate leaves the item's tag list unchanged.
        assertEquals("[\"T-0001\"]", SrmState.of(server).field(10001, "tool", 11, "Tags"));
    }

    @Test
    public void photoTakenOfTheItemIsUploaded() throws Exception {
        // a phone with a camera app, the camera permission granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a camera activity for ACTION_IMAGE_CAPTURE, so that the capture intent
        // resolves in Robolectric's package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        Activity pairing = openPairing("Bosch GBH 2-28");
        // The item starts with no image, so a non-empty value later can only come from this
        // upload.
        assertEquals("", SrmState.of(server).field(10001, "tool", 13, "Image"));
        TestSupport.clickText(pairing.getWindow().getDecorView(), "Foto aufnehmen");
        Intent shot = shadowOf(pairing).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // the camera writes its JPEG to the file behind the uri it was given (FileProvider path "my_images")
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file is located by the URI's last segment, inside the app's pictures folder.
        File photo = new File(pairing.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // Writes a 64 × 48 JPEG there, standing in for what the camera would save.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // No data intent is passed, because the photo already sits at the output URI.
        shadowOf(pairing).receiveResult(shot, Activity.RESULT_OK, null);
        TestSupport.clickText(pairing.getWindow().getDecorView(), "Bild speichern");
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Das Bild wurde hochgeladen.")));
        String image = SrmState.of(server).field(10001, "tool", 13, "Image");
        assertNotEquals("", image);
        // The Image field holds a quoted file name. The quotes are stripped to look the file up in
        // the stub's tool files.
        assertNotNull(SrmState.of(server).file("tool", 10001, image.replace("\"", "")));
    }

    @Test
    public void reservationOpenedFromPairingHoldsTheItemAndTakesTheAddItemClick() throws Exception {
        Activity pairing = openPairing("Bosch GBH 2-28");
        TestSupport.clickText(pairing.getWindow().getDecorView(), "Reservation hinzufügen");
        // hosted by GVPairingActivity there is no item picker: the click leaves the form as it is
        pairing.findViewById(R.id.btnAddItem).performClick();
        // The item the form was opened for is still in its list after the click.
        assertNotNull(TestSupport.findText(pairing.findViewById(R.id.rvReservationItems), "Bosch GBH 2-28"));
    }

    /** Logs max in, opens the pairing tile from StartActivity and the item's pairing screen. */
    private static Activity openPairing(String item) throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.clickText(start.getWindow().getDecorView(), "Geräteverwaltung");
        Intent gvIntent = shadowOf(start).getNextStartedActivity();
        Activity gv = Robolectric.buildActivity(GeraeteVerwaltungActivity.class, gvIntent).setup().get();
        TestSupport.clickText(gv.getWindow().getDecorView(), "Tags verknüpfen");
        // The pairing tile starts GVPairingActivity instead of switching fragments.
        Intent next = shadowOf(gv).getNextStartedActivity();
        assertEquals(GVPairingActivity.class.getName(), next.getComponent().getClassName());
        Activity pairing = Robolectric.buildActivity(GVPairingActivity.class, next).setup().get();
        View root = pairing.getWindow().getDecorView();
        // Clicking the item's text in the list opens that item's pairing view.
        TestSupport.clickText(root, item);
        return pairing;
    }
}
