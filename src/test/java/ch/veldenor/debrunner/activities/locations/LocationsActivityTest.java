/*
 * Tests the Standorte tile end to end against the replacement server. First the German product
 * database is downloaded, then the tile starts LocationsActivity, whose list fills with the
 * locations. Choosing Baucenter Bern shows its address. Its phone number then starts a dial
 * intent, and the mail button starts an intent that carries an email intent addressed to the
 * location.
 */
package ch.veldenor.debrunner.activities.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocationsActivityTest {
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

    @Test
    public void locationsTileListsLocationsAndOpensDetailWithPhoneAndMail() throws Exception {
        // Returns once the download reports its result or after twenty seconds, before the home
        // screen is built.
        TestSupport.downloadProductDatabase();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.clickText(start.getWindow().getDecorView(), "Standorte");
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LocationsActivity.class.getName(), next.getComponent().getClassName());

        LocationsActivity locations = Robolectric.buildActivity(LocationsActivity.class, next).setup().get();
        View content = locations.findViewById(R.id.main_activity_container_content);
        for (String title : new String[]{"Baucenter Basel", "Baucenter Luzern", "Baucenter Zürich"}) {
            // Each title is waited for separately, up to twenty seconds each, because the list
            // fills while the looper runs.
            assertTrue(title, TestSupport.idleUntil(() -> TestSupport.findText(content, title) != null));
        }
        TestSupport.clickText(content, "Baucenter Bern");
        // The expected address keeps the CRLF break between street and town exactly as the view's
        // text holds it.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.findText(content, "Industriestrasse 12\r\n3000 Bern") != null));

        TestSupport.clickText(content, "031 555 10 10");
        Intent dial = shadowOf(locations).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes into the tel: URI with its spaces as shown.
        assertEquals("tel:031 555 10 10", dial.getDataString());

        locations.findViewById(R.id.mailbutton).performClick();
        // The recorded intent wraps the mail intent in EXTRA_INTENT, and the recipient is the
        // first EXTRA_EMAIL entry.
        Intent mail = shadowOf(locations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bern@baucenter.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
