/*
 * Robolectric checks that saving the seed basket's detail form enforces the delivery-date and
 * phone-notice rules, reading the result back from the stub server. Each save clicks the done menu
 * item and then waits for the loading dialog to go away. The test dismisses every refusal dialog
 * before the next edit and confirms that the server copy is unchanged. Only a valid weekday with a
 * valid number is stored, with the number in international form.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.format.DateTimeFormatter;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.views.basket.BasketScreens;
import stubserver.BasketRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BasketDetailRulesTest {
    /**
     * The DeliveryDate that the seed basket keeps as long as no save has reached the server; the
     * test only compares against it and never parses it.
     */
    private static final String NO_DATE = "/Date(-2208992400000+0100)/";
    /**
     * Started fresh for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        BasketScreens.dropLeftovers();
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        BasketScreens.newProcess();
    }

    private String saved(String key) {
        // Reads the first open basket of customer 10001 straight from the stub server, so the
        // value reflects what the save sent and not what the screen shows.
        return BasketRoutes.openBaskets(server, 10001).get(0).get(key).getAsString();
    }

    /** Taps save and waits until the app shows a dialog or nothing is loading any more. */
    private static void save(Activity baskets) throws InterruptedException {
        shadowOf(baskets).clickMenuItem(R.id.donebutton);
        // Waiting until the loading text is gone, rather than until no dialog is shown, lets a
        // refusal dialog stay open for the assertion that follows.
        BasketScreens.idleUntil(() -> !BasketScreens.dialogTexts().contains("Wird geladen…"));
    }

    @Test
    public void sundayAndABadPhoneNumberAreRefusedAGoodNumberIsWrittenInternationally() throws Exception {
        Activity baskets = BasketScreens.openSeedBasket();

        // The date field first shows the prompt text, so the picker is found by that text.
        BasketScreens.pickDeliveryDate(baskets, "Bitte wählen Sie einen Liefertermin.", BasketScreens.dayAhead(DayOfWeek.SUNDAY));
        save(baskets);
        assertTrue(BasketScreens.dialogShows("An Wochenenden ist keine Lieferung möglich. Bitte wählen Sie einen Werktag."));
        BasketScreens.dialogButton("OK");
        // The weekend refusal must keep the whole save from reaching the server.
        assertEquals(NO_DATE, saved("DeliveryDate"));

        // After the first pick the field shows the chosen Sunday as dd.MM.yyyy, so that text is
        // what locates the picker now.
        String sunday = BasketScreens.dayAhead(DayOfWeek.SUNDAY).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        BasketScreens.pickDeliveryDate(baskets, sunday, BasketScreens.dayAhead(DayOfWeek.TUESDAY));
        BasketScreens.type(BasketScreens.fieldAfter(baskets, "Telefonavis"), "12");
        save(baskets);
        assertTrue(BasketScreens.dialogShows("Die Telefonnummer für die Avisierung ist ungültig."));
        BasketScreens.dialogButton("OK");
        // A weekday alone does not get the basket saved while the phone number is invalid.
        assertEquals(NO_DATE, saved("DeliveryDate"));

        BasketScreens.type(BasketScreens.fieldAfter(baskets, "Telefonavis"), "031 310 11 11");
        save(baskets);
        // Polls the server because the save is asynchronous. The local "031 310 11 11" must be
        // stored with its leading 0 replaced by +41.
        assertTrue(BasketScreens.idleUntil(() -> saved("TelAvis").equals("+41 31 310 11 11")));
        assertTrue(!saved("DeliveryDate").equals(NO_DATE));
    }
}
