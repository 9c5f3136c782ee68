/*
 * Robolectric tests of the tool management screens reached from the start screen's tile, run
 * against the stub server and its SRM state. Each test logs a user of customer 10001 in, walks
 * from StartActivity into GeraeteVerwaltungActivity, drives its tiles, dialogs and
 * result-returning activities, and then checks both the views and the stub's stored holders,
 * files, confirmations and reservations. Some tests first restart the server with an extra user to
 * test rights or an unknown employee. The helpers at the end find texts and dialogs in the view
 * tree and move through the fragment back stack. Server work is asynchronous, so most checks poll
 * with TestSupport.idleUntil.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.net.Uri;
import android.content.DialogInterface;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.Intents;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVNfcScanActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVReservationItemPickerActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.TransferSmallCaptureActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;
import stubserver.SrmState;
import stubserver.StubServer;

/** The Trackmaster tile: tool management jobs from StartActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GVFragmentMainTest {
    /**
     * Reassigned by restartWithUser, so that tearDown stops the restarted server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    /** Restarts the server with a further user of 10001 who has only the transfer and tool read rights. */
    private void restartWithUser(String username, String firstname, String lastname, int employeeId) throws Exception {
        JsonObject seed = TestSupport.seed();
        // Gson's parseString is lenient, which lets single quotes and unquoted keys through. The
        // arguments are pasted in unescaped, so they must not contain a single quote. The fixed
        // password matches the one openGv logs in with.
        JsonObject user = JsonParser.parseString("{username:'" + username + "',password:'secret',firstname:'" + firstname + "',lastname:'" + lastname
                + "',userType:1,language:'de',settings:{UseSrm:true,ShowTrackmasterRight:true,SRM_Employee_ID:" + employeeId
                + "},rights:['HasTransferRight','HasToolReadRight']}").getAsJsonObject();
        // Appended to the first customer's users and so becomes a user of 10001. The seed's own
        // users stay as they are.
        seed.getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("users").add(user);
        // The extra user only exists after the restart, so this must run before openGv logs them
        // in.
        server = TestSupport.restartServer(server, seed);
    }

    @Test
    public void tilesFollowTheUsersRightsAndUserWithoutSrmGetsNoScreen() throws Exception {
        // a second user of 10001 with only the transfer and tool read rights
        restartWithUser("werk", "Petra", "Keller", 502);

        Activity gv = openGv("max");
        // The full list and its order come from the seed user with all rights.
        assertEquals(List.of("Übergabe", "Meine Geräte", "Meine Fahrzeuge", "Meine Container", "Geräteübersicht", "Tags verknüpfen",
                "Tracker", "Tracker aktivieren", "Datenblätter", "Bestätigungen", "Serviceinformationen", "Prüfprotokolle", "Reservationen"), tiles(gv));
        // Logging out first makes openGv's login replace the previous user's session.
        logOut();
        gv = openGv("werk");
        // With only the transfer and tool read rights, three tiles remain, in the same relative
        // order.
        assertEquals(List.of("Übergabe", "Meine Geräte", "Geräteübersicht"), tiles(gv));

        logOut();
        TestSupport.logIn("10001", "limit", "secret");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.clickText(start, "Geräteverwaltung");
        // For this seed user the tile click must start no activity at all.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void myToolsShowTheHeldToolAndItsDetailTheHolder() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Meine Geräte");
        // Tool lists load from the server, so the test waits for the held tool to show before
        // checking anything else.
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Hilti TE 30-A36") > 0));
        // The tool held by another employee must not appear among this user's tools.
        assertEquals(0, count(gv.getWindow().getDecorView(), "Bosch"));
        TestSupport.clickText(gv, "Hilti TE 30-A36");
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Mobile: 079 111 11 11") > 0));
        // The detail shows the holder once, and count matches by substring.
        assertEquals(1, count(gv.getWindow().getDecorView(), "Mitarbeiter: Max Muster"));
    }

    @Test
    public void datasheetOpensTheFileTheServerServes() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Datenblätter");
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Bohrhammer TE 30") > 0));
        TestSupport.clickText(gv, "Bohrhammer TE 30");
        TestSupport.clickText(gv, "Datenblatt herunterladen");
        // The download opens a view intent whose data URI the test fetches itself.
        Intent view = shadowOf(gv).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The fetched bytes must equal the file the stub serves for that datasheet.
        assertArrayEquals(SrmState.of(server).file("datasheet", 10001, "te30.pdf"), TestSupport.fetch(view.getData().toString()));
    }

    @Test
    public void savedHistoryEntryShowsInTheHistoryAndTakesAnAttachment() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Meine Geräte");
        // A plain wait, not asserted; the click on the next line fails if the tool never shows.
        TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Hilti TE 30-A36") > 0);
        TestSupport.clickText(gv, "Hilti TE 30-A36");
        TestSupport.clickText(gv, "Service-Information erfassen");
        // The capture form is shown once its comment field exists.
        assertTrue(TestSupport.idleUntil(() -> gv.findViewById(R.id.txtComment) != null));
        ((EditText) gv.findViewById(R.id.txtComment)).setText("Kohlen ersetzt");
        ((EditText) gv.findViewById(R.id.txtPrice)).setText("85");
        TestSupport.clickText(gv, "Speichern");
        // The comment field disappearing means the save finished and the form closed.
        assertTrue(TestSupport.idleUntil(() -> gv.findViewById(R.id.txtComment) == null));
        backToTiles(gv);
        TestSupport.clickText(gv, "Serviceinformationen");
        // The history lists entries by the device's current date in dd.MM.yyyy, for example 5
        // March 2031 as "05.03.2031".
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), today) > 0));
        TestSupport.clickText(gv, today);
        assertEquals(1, count(gv.getWindow().getDecorView(), "Kohlen ersetzt"));

        // a PDF picked for the entry goes up as its attachment and can be opened from there
        TestSupport.clickText(gv, "Anhang hochladen");
        // The upload button starts a document picker for a result. Its intent is answered below as
        // if a file had been chosen.
        Intent pick = shadowOf(gv).getNextStartedActivityForResult().intent;
        Path pdf = Files.createTempFile("rechnung", ".pdf");
        Files.writeString(pdf, "%PDF-1.4 Rechnung");
        // Answers with a file URI to the temporary PDF, as a picker returning that document would.
        shadowOf(gv).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf.toFile())));
        assertTrue(TestSupport.idleUntil(() -> dialogWith("Das Dokument wurde hochgeladen.") != null));
        // Dismissed so that the later lookups of shown dialogs do not match it.
        dialogWith("Das Dokument wurde hochgeladen.").dismiss();
        backToTiles(gv);
        TestSupport.clickText(gv, "Serviceinformationen");
        TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), today) > 0);
        TestSupport.clickText(gv, today);
        TestSupport.clickText(gv, "Anhang herunterladen");
        // The downloaded attachment must be byte for byte the PDF that was uploaded.
        assertArrayEquals(Files.readAllBytes(pdf), TestSupport.fetch(shadowOf(gv).getNextStartedActivity().getData().toString()));
    }

    @Test
    public void scannedItemTransferredToTheChosenEmployeeChangesItsHolder() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Übergabe");
        // The transfer tile launches the capture activity for a result instead of scanning itself.
        Intent capture = shadowOf(gv).getNextStartedActivityForResult().intent;
        assertEquals(TransferSmallCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // the code as the capture activity returns it
        shadowOf(gv).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "T-0003"));
        // The scanned item's current holder is listed, together with the item.
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Max Muster") > 0));
        assertEquals(1, count(gv.getWindow().getDecorView(), "Bosch"));
        TestSupport.clickText(gv, "Max Muster");
        // The receiver list opens as a dialog, so the click is made in that dialog's window.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Petra Keller");
        TestSupport.clickText(gv, "Bestätigen");
        // Polled until the stub records the tool under employee 502, the receiver chosen above.
        assertTrue(TestSupport.idleUntil(() -> SrmState.of(server).holder(10001, "tool", 13) == 502));
        assertTrue(TestSupport.idleUntil(() -> dialogWith("Das Werkzeug wurde an Petra Keller übertragen.") != null));
        // The transfer leaves exactly one open confirmation for the receiving employee.
        assertEquals(1, SrmState.of(server).openConfirmations(10001, 502));
    }

    @Test
    public void nfcReadItemReturnedToStock() throws Exception {
        openGv("max");
        // the NFC screen as TransferSmallCaptureActivity.showNFCScanner opens it, then a tag is read
        ActivityController<GVNfcScanActivity> nfc = Robolectric.buildActivity(GVNfcScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GVNfcScanActivity.class).putExtra(GVNfcScanActivity.FROM, true)).setup();
        // An NDEF text record whose payload is JSON holding the tag id.
        NdefMessage tag = new NdefMessage(NdefRecord.createTextRecord("en", "{\"id\":\"T-0001\"}"));
        // Delivered as a new intent to the running screen, the way a tag discovery reaches an
        // activity already in front.
        nfc.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[]{tag}));
        Activity activity = nfc.get();
        assertTrue(TestSupport.idleUntil(() -> count(activity.getWindow().getDecorView(), "Max Muster") > 0));
        TestSupport.clickText(activity, "Retour");
        TestSupport.clickText(activity, "Bestätigen");
        // Holder 0 after the return is how the stub marks the tool as back in stock.
        assertTrue(TestSupport.idleUntil(() -> SrmState.of(server).holder(10001, "tool", 11) == 0));
        assertTrue(TestSupport.idleUntil(() -> dialogWith("ins Lager zurückgegeben") != null));
    }

    @Test
    public void transferTheServerRefusesIsNotReportedAsDone() throws Exception {
        // a user of 10001 whose employee is not in the list, so no receiver is chosen
        restartWithUser("buero", "Beat", "Graf", 599);
        // Taken before anything happens, so the end can show the refused transfer changed nothing.
        int holder = SrmState.of(server).holder(10001, "tool", 13);

        Activity gv = openGv("buero");
        TestSupport.clickText(gv, "Übergabe");
        Intent capture = shadowOf(gv).getNextStartedActivityForResult().intent;
        shadowOf(gv).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "T-0003"));
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Bosch") > 0));
        TestSupport.clickText(gv, "Bestätigen");
        // The server's refusal comes back as a not-found message.
        assertTrue(TestSupport.idleUntil(() -> dialogWith("Zu diesem Code wurde kein Gerät gefunden.") != null));
        // No success dialog may be shown alongside the refusal.
        assertNull(dialogWith("übertragen"));
        assertEquals(holder, SrmState.of(server).holder(10001, "tool", 13));
    }

    /** Opens the reservation of 07.04.2031 for editing and adds the free Bosch GBH 2-28 to it. */
    private static void addFreeItemToReservation(Activity gv) throws Exception {
        TestSupport.clickText(gv, "Reservationen");
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "07.04.2031") > 0));
        // Clicks the full text of the first view containing the date, since the row may show more
        // than the date itself.
        TestSupport.clickText(gv, textWith(gv, "07.04.2031"));
        TestSupport.clickText(gv, "Reservation bearbeiten");
        gv.findViewById(R.id.btnAddItem).performClick();
        Intent pick = shadowOf(gv).getNextStartedActivityForResult().intent;
        // The picker is built from the intent the form started, so it receives whatever extras the
        // form passed.
        Activity picker = Robolectric.buildActivity(GVReservationItemPickerActivity.class, pick).setup().get();
        assertTrue(TestSupport.idleUntil(() -> count(picker.getWindow().getDecorView(), "Bosch GBH 2-28") > 0));
        TestSupport.clickText(picker, "Bosch GBH 2-28");
        // Choosing an item must finish the picker with result code 789.
        assertEquals(789, shadowOf(picker).getResultCode());
        // Hands the form that code with no data intent, then expects the item in its list.
        shadowOf(gv).receiveResult(pick, 789, null);
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Bosch GBH 2-28") > 0));
    }

    @Test
    public void reservationWithAPickedFreeItemIsSaved() throws Exception {
        Activity gv = openGv("max");
        addFreeItemToReservation(gv);
        gv.findViewById(R.id.btnSave).performClick();
        // Polls until the stub's reservation summary for 10001 contains the entry listing item ids
        // 11 and 13.
        assertTrue(TestSupport.idleUntil(() -> SrmState.of(server).reservations(10001).contains("82: 11,13//")));
    }

    @Test
    public void reservationLeftBeforeTheServerAnswersIsSaved() throws Exception {
        Activity gv = openGv("max");
        addFreeItemToReservation(gv);
        gv.findViewById(R.id.btnSave).performClick();
        // Leaves the form right after the click, before the save's answer arrives.
        backToTiles(gv);
        assertTrue(TestSupport.idleUntil(() -> SrmState.of(server).reservations(10001).contains("82: 11,13//")));
        // the answer to the save reaches the screen that is gone
        TestSupport.settle();
        // The late answer must leave the activity in place, still showing its tiles.
        assertTrue(TestSupport.shows(gv, "Reservationen"));
    }

    @Test
    public void reservationOfAnItemReservedAtThatTimeShowsTheConflict() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Geräteübersicht");
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Bosch GBH 2-28") > 0));
        TestSupport.clickText(gv, "Bosch GBH 2-28");
        TestSupport.clickText(gv, "Reservation hinzufügen");
        // The form loads what it offers (employees, the item) before the user fills it in.
        TestSupport.settle();
        // Months are zero-based, as DatePicker.updateDate takes them, so 2 stands for March:
        // 12.03.2031 10:00 local time.
        pickDate(gv, R.id.dpDateFrom, 2031, 2, 12, 10, 0);
        // an end whose milliseconds hold "0200", as 13.03.2031 03:50 UTC does
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(1931140200000L);
        // The instant is turned into local fields, because the form's pickers work in the device's
        // time zone.
        pickDate(gv, R.id.dpDateTo, to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH),
                to.get(Calendar.HOUR_OF_DAY), to.get(Calendar.MINUTE));
        gv.findViewById(R.id.btnSave).performClick();
        assertTrue(TestSupport.idleUntil(() -> dialogWith("Reservationskonflikt") != null));
        // The conflict lines item and holder with CRLF, and exactly one such line is expected.
        assertEquals(1, count(dialogWith("Reservationskonflikt").getWindow().getDecorView(), "Bosch GBH 2-28\r\nMitarbeiter: Petra Keller"));
        // The server still holds two reservations, so the conflicting one was not stored.
        assertEquals(2, SrmState.of(server).reservations(10001).size());
    }

    @Test
    public void declinedConfirmationLeavesTheListAndGivesTheItemBack() throws Exception {
        Activity gv = openGv("max");
        TestSupport.clickText(gv, "Bestätigungen");
        assertTrue(TestSupport.idleUntil(() -> count(gv.getWindow().getDecorView(), "Hilti TE 30-A36") > 0));
        TestSupport.clickText(gv, "Hilti TE 30-A36");
        TestSupport.clickText(gv, "Ablehnen");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Declining gives the tool back to employee 502.
        assertTrue(TestSupport.idleUntil(() -> SrmState.of(server).holder(10001, "tool", 11) == 502));
        // After a decline the activity switches to the my-tools fragment.
        assertTrue(TestSupport.idleUntil(() -> ((GeraeteVerwaltungActivity) gv).getSupportFragmentManager()
                .findFragmentById(R.id.main_activity_container_content) instanceof GVFragmentMyTools));
        // Waits one second of wall-clock time, so a list reload after the switch has had the
        // chance to run.
        long reloaded = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > reloaded);
        assertEquals(0, count(gv.getWindow().getDecorView(), "Hilti TE 30-A36"));
        // Employee 501 has no open confirmation left.
        assertEquals(0, SrmState.of(server).openConfirmations(10001, 501));
    }

    // ---- helpers

    /** Sets a date and time in the reservation form through its date and time dialogs. */
    private static void pickDate(Activity gv, int field, int year, int month, int day, int hour, int minute) {
        gv.findViewById(field).performClick();
        // Runs the main looper, so the date dialog opened by the click is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dateDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TestSupport.findFirst(dateDialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time dialog, which needs another idle before it appears.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog timeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker timePicker = TestSupport.findFirst(timeDialog.getWindow().getDecorView(), TimePicker.class);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog holding the text, or null. */
    private static Dialog dialogWith(String text) {
        // getShownDialogs also returns dialogs that were dismissed, hence the isShowing check. The
        // first matching dialog is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && count(dialog.getWindow().getDecorView(), text) > 0) {
                return dialog;
            }
        }
        return null;
    }

    private static void logOut() {
        // Clicking this button in the user data screen is how the app logs out. The idle lets the
        // logout run before the next login.
        Robolectric.buildActivity(UserDataActivity.class).setup().get().findViewById(R.id.regbutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tile texts of GVFragmentMain, in order. */
    private static List<String> tiles(Activity gv) {
        RecyclerView grid = TestSupport.findFirst(gv.getWindow().getDecorView(), RecyclerView.class);
        List<String> texts = new ArrayList<>();
        // Only the children the RecyclerView has laid out are read, so tiles that are not laid out
        // are missing from the list.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Empty texts are dropped, so each tile adds only the texts it shows.
            TestSupport.texts(grid.getChildAt(i)).stream().filter(text -> !text.isEmpty()).forEach(texts::add);
        }
        return texts;
    }

    /** Goes back in the GV activity until its tiles show. */
    private static void backToTiles(Activity gv) throws Exception {
        ((GeraeteVerwaltungActivity) gv).getSupportFragmentManager().popBackStackImmediate("main", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The condition is always true, so the call only gives pending work a turn to run.
        TestSupport.idleUntil(() -> true);
    }

    /** Logs the user in, opens the Trackmaster tile from StartActivity and returns the GV activity. */
    private static Activity openGv(String user) throws Exception {
        TestSupport.logIn("10001", user, "secret");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets the start screen finish loading before its tile is clicked.
        TestSupport.idleUntil(() -> true);
        TestSupport.clickText(start, "Geräteverwaltung");
        Intent next = shadowOf(start).getNextStartedActivity();
        // A user without access starts nothing here, which fails with this message instead of a
        // null pointer.
        assertNotNull("Trackmaster not opened", next);
        assertEquals(GeraeteVerwaltungActivity.class.getName(), next.getComponent().getClassName());
        Activity gv = Robolectric.buildActivity(GeraeteVerwaltungActivity.class, next).setup().get();
        TestSupport.idleUntil(() -> true);
        return gv;
    }

    /** The first visible text of the activity that contains the given one. */
    private static String textWith(Activity activity, String part) {
        // Throws NoSuchElementException when no text contains the part.
        return TestSupport.texts(activity.getWindow().getDecorView()).stream().filter(text -> text.contains(part)).findFirst().get();
    }

    /** How many visible texts under root contain the given one. */
    private static long count(View root, String text) {
        // Substring matching means a name also counts inside a longer line such as the holder line
        // of a detail.
        return TestSupport.texts(root).stream().filter(shown -> shown.contains(text)).count();
    }
}
