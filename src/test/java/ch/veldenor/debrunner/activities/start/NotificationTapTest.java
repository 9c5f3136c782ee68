/*
 * Simulates a tap on a push notification by starting StartActivity with an ID under a given extra
 * key. It then walks the intents the start screen started until it finds the tool management
 * screen, opens that screen, and waits for the detail fragment to show. One test uses a
 * reservation key and checks the reservation's text. The other uses a confirmation key and checks
 * the tool and the confirm button.
 */
package ch.veldenor.debrunner.activities.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMyToolsDetail;
import stubserver.StubServer;

/** A tap on the notification firebase shows starts StartActivity with the ID as a String extra. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {
    /**
     * The server is started in setUp and stopped in tearDown.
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

    /** Logs max in, taps a notification with the ID and returns the tool management screen once its detail shows. */
    private static Activity tap(String key, String id) throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        // The ID is put in as a String, not an int, matching what a notification tap delivers.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra(key, id);
        Activity start = Robolectric.buildActivity(StartActivity.class, tap).setup().get();
        Intent next;
        do {
            // Intents for other screens are skipped until the tool management intent turns up. If
            // the queue runs out first, next is null and assertNotNull fails.
            next = shadowOf(start).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(GeraeteVerwaltungActivity.class.getName()));
        assertNotNull(next);
        // The found intent is opened by hand, since Robolectric only records started activities.
        GeraeteVerwaltungActivity tools = Robolectric.buildActivity(GeraeteVerwaltungActivity.class, next).setup().get();
        // The test waits until the content container holds GVFragmentMyToolsDetail, meaning the ID
        // led to a detail view and not a list.
        assertTrue(TestSupport.idleUntil(() -> tools.getSupportFragmentManager()
                .findFragmentById(R.id.main_activity_container_content) instanceof GVFragmentMyToolsDetail));
        // Queued work gets another run after the fragment is in place, because the callers then
        // check its texts once without waiting.
        TestSupport.idleUntil(() -> true);
        return tools;
    }

    @Test
    public void reservationNotificationOpensThatReservation() throws Exception {
        Activity screen = tap("ReservationID", "82");
        // "82" is the ID passed as the ReservationID extra; the detail shows it in its title.
        assertTrue(TestSupport.shows(screen, "Reservation (ID: 82)"));
        assertTrue(TestSupport.shows(screen, "Baustelle Aare"));
    }

    @Test
    public void confirmationNotificationOpensThatConfirmation() throws Exception {
        Activity screen = tap("ConfirmID", "91");
        // "Bestätigen" is the confirm button, so the confirmation opens ready to be confirmed.
        assertTrue(TestSupport.shows(screen, "Hilti TE 30-A36"));
        assertTrue(TestSupport.shows(screen, "Bestätigen"));
    }
}
