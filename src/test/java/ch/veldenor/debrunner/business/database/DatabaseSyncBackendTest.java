/*
 * Checks the product database download and update flow under Robolectric, with the stub server
 * answering the version, timestamp and file requests. The tests start StartActivity or
 * UserDataActivity and answer the dialogs in the order they appear, each through
 * awaitDialogAndPress. check() calls the update check directly and turns its callback into a short
 * text. What was downloaded is read from the German database file in the app's files directory and
 * from the version map the app keeps in the default preferences.
 */
package ch.veldenor.debrunner.business.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;
import stubserver.ProductRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DatabaseSyncBackendTest {
    /**
     * The Robolectric application, used for strings, preferences, files and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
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

    private void awaitDialogAndPress(int title, int button) throws InterruptedException {
        // The title text is the assertion message, so a failure names the dialog that never showed
        // before its button is clicked.
        assertTrue(app.getString(title), TestSupport.idleUntil(() -> TestSupport.dialogShows(app.getString(title))));
        ((AlertDialog) TestSupport.dialogWith(app.getString(title))).getButton(button).performClick();
    }

    private String storedVersions() {
        // Empty when nothing is stored yet, so the contains checks fail before the first download.
        return PreferenceManager.getDefaultSharedPreferences(app).getString("databaseVersionMap", "");
    }

    /** What the update check answers for German: "new N", "up to date" or "not downloaded". */
    private String check() throws InterruptedException {
        // A one-slot array, because the anonymous callback can only write through an effectively
        // final local.
        String[] answer = {null};
        DatabaseSyncBackend.getInstance(app).isUpdateForDatabaseAvailable("de", new DatabaseSyncBackend.UpdateAvailableCallback() {
            @Override
            public void onDatabaseUpToDate() {
                answer[0] = "up to date";
            }

            @Override
            public void onDatabaseNotDownloaded() {
                answer[0] = "not downloaded";
            }

            @Override
            public void onNewVersionAvailable(int newVersion) {
                answer[0] = "new " + newVersion;
            }
        });
        // The result is not asserted here: after a timeout null is returned, and the caller's
        // assertEquals fails on it.
        TestSupport.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void firstStartOffersDownloadAndNextStartAsksNothing() throws Exception {
        // setup runs create, start and resume, and with no database file this first start offers
        // the download.
        Robolectric.buildActivity(StartActivity.class).setup();
        awaitDialogAndPress(R.string.dialog_db_not_downloaded_title, DialogInterface.BUTTON_POSITIVE);
        // The file and the stored version are checked only after the success dialog has been
        // closed.
        awaitDialogAndPress(R.string.dialog_db_download_success_title, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(new File(app.getFilesDir(), "db_de.sqlite").length() > 0);
        // The stored map is JSON text with the version as a quoted string, so the search includes
        // the quotes.
        assertTrue(storedVersions(), storedVersions().contains("\"version\":\"1\""));

        // A second start with file and version in place, which must go straight on without a
        // download question.
        Robolectric.buildActivity(StartActivity.class).setup();
        // The check ends with the login question when there is nothing to download.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows(app.getString(R.string.dialog_login_title))));
    }

    @Test
    public void updateCheckComparesVersionThenTimestamp() throws Exception {
        // Before any download the answer is not downloaded, not new.
        assertEquals("not downloaded", check());
        TestSupport.downloadProductDatabase();
        assertEquals("up to date", check());
        // With version 1 downloaded, a higher version counts as new, the same version with a later
        // timestamp also counts as new, and the same version with an earlier timestamp counts as
        // up to date.
        ProductRoutes.publish(2, "20240131T120000");
        assertEquals("new 2", check());
        ProductRoutes.publish(1, "20240201T080000");
        assertEquals("new 1", check());
        ProductRoutes.publish(1, "20240101T080000");
        assertEquals("up to date", check());
    }

    @Test
    public void offlineStartCountsAsUpToDate() throws Exception {
        // Nothing has been downloaded in this test, yet having no active network gives up to date
        // rather than not downloaded.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("up to date", check());
    }

    @Test
    public void downloadThatBreaksOffKeepsTheFileAndTheStartGoesOnToTheLogin() throws Exception {
        TestSupport.downloadProductDatabase();
        File file = new File(app.getFilesDir(), "db_de.sqlite");
        // The version 1 bytes, compared at the end to show that the broken download did not touch
        // the file.
        byte[] downloaded = Files.readAllBytes(file.toPath());
        ProductRoutes.publish(2, "20240131T120000");
        String locale = DatabaseUtils.getDatabaseLocale("de");
        // The three answers are fetched from the stub server through the app's own URL formats for
        // version 2 and the locale while it still runs, so the breaking server can replay them.
        Map<String, byte[]> answers = Map.of("/db/version.xml", TestSupport.fetch(app.getString(R.string.db_url_version)),
                "/db/timestamp.xml", TestSupport.fetch(app.getString(R.string.db_url_timestamp, "2", locale)),
                "/db/sqlite.gz", TestSupport.fetch(app.getString(R.string.db_url_sqlite_file, "2", locale)));
        // The server announces version 2, and the connection ends halfway through its file.
        int port = server.port();
        // Stopped so the breaking server can bind the same port the fetched URLs used.
        server.stop();
        HttpServer breaking = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        breaking.createContext("/", exchange -> {
            // Only the path is matched, and any other path gets an empty body with status 404.
            byte[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
            // A length of 0 means a chunked body of any length, so a partly written file still
            // ends as a normal response.
            exchange.sendResponseHeaders(answer.length > 0 ? 200 : 404, 0);
            // The .gz answer is cut to half its length (1000 bytes would send 500), while the
            // other answers are sent whole.
            exchange.getResponseBody().write(answer, 0, exchange.getRequestURI().getPath().endsWith(".gz") ? answer.length / 2 : answer.length);
            exchange.close();
        });
        breaking.start();
        try {
            Robolectric.buildActivity(StartActivity.class).setup();
            // Accepting the new version starts the download, and the cut file ends in the unknown
            // error dialog.
            awaitDialogAndPress(R.string.dialog_db_new_version_title, DialogInterface.BUTTON_POSITIVE);
            awaitDialogAndPress(R.string.dialog_unknown_error_title, DialogInterface.BUTTON_NEUTRAL);
            // Even after the failed download, the start still reaches the login question.
            assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows(app.getString(R.string.dialog_login_title))));
        } finally {
            breaking.stop(0);
            // Done in finally so tearDown has a running server to stop even when an assertion
            // above fails.
            server = TestSupport.startServer();
        }
        // Both the old file and version 1 are still in place after the failure.
        assertArrayEquals(downloaded, Files.readAllBytes(file.toPath()));
        assertTrue(storedVersions(), storedVersions().contains("\"version\":\"1\""));
    }

    @Test
    public void newerServerVersionOnStartAndUpdateButtonDownloadAgain() throws Exception {
        TestSupport.downloadProductDatabase();
        ProductRoutes.publish(2, "20240131T120000");
        Robolectric.buildActivity(StartActivity.class).setup();
        awaitDialogAndPress(R.string.dialog_db_new_version_title, DialogInterface.BUTTON_POSITIVE);
        awaitDialogAndPress(R.string.dialog_db_download_success_title, DialogInterface.BUTTON_NEUTRAL);
        // The accepted download replaced the stored version with 2.
        assertTrue(storedVersions(), storedVersions().contains("\"version\":\"2\""));

        // On the account screen an up-to-date database can still be loaded again.
        UserDataActivity account = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        TestSupport.clickText(account.getWindow().getDecorView(), app.getString(R.string.ud_update_database));
        // The button's check reports up to date, and closing that dialog leads to a separate
        // reload confirmation before the same download.
        awaitDialogAndPress(R.string.dialog_db_up_to_date_title, DialogInterface.BUTTON_NEUTRAL);
        awaitDialogAndPress(R.string.reinit_db_title, DialogInterface.BUTTON_POSITIVE);
        awaitDialogAndPress(R.string.dialog_db_download_success_title, DialogInterface.BUTTON_NEUTRAL);
    }
}
