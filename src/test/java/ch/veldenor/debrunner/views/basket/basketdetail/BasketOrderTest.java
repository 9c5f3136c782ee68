/*
 * Robolectric tests that take the seed basket from a saved delivery date through price calculation
 * to an order, all against the stub server. A shared helper gives the basket a weekday date and
 * waits until the server holds it, so every test starts from a stored basket. The tests then check
 * the price texts, the sent order and the removal of the basket, and also cover a failed order and
 * a role limited only by a minimum basket value.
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

import com.google.gson.JsonObject;

import java.time.DayOfWeek;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.views.basket.BasketScreens;
import stubserver.BasketRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BasketOrderTest {
    /**
     * Replaced when a test restarts the server with its own seed, so that tearDown stops the
     * instance actually running.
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

    /** Opens the seed basket of max, gives it a delivery date and saves it. */
    private Activity savedSeedBasket() throws Exception {
        Activity baskets = BasketScreens.openSeedBasket();
        // Any of the five weekdays is accepted, which keeps the save clear of the weekend refusal.
        BasketScreens.pickDeliveryDate(baskets, "Bitte wählen Sie einen Liefertermin.", BasketScreens.dayAhead(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY));
        shadowOf(baskets).clickMenuItem(R.id.donebutton);
        // The unsaved date value carries a negative number after "(", so its disappearance shows
        // the save reached the server. Also requiring no dialog means no refusal or loading dialog
        // is still open.
        assertTrue(BasketScreens.idleUntil(() -> !BasketRoutes.openBaskets(server, 10001).get(0).get("DeliveryDate").getAsString().contains("(-")
                && BasketScreens.dialogTexts().isEmpty()));
        return baskets;
    }

    @Test
    public void pricesThenOrderWithThePasswordRemovesTheBasket() throws Exception {
        Activity baskets = savedSeedBasket();
        shadowOf(baskets).clickMenuItem(R.id.showprice);
        assertTrue(BasketScreens.dialogShows("Die Preise wurden berechnet."));
        // 400 pieces at 6.90 per 100, 200 pieces (one pack) at 7.80 per 100, plus 8.1 % VAT.
        assertTrue(BasketScreens.shows(baskets, "CHF 27.60"));
        // The total matches the comment above: (27.60 + 15.60) × 1.081 = 46.6992, rounded to CHF
        // 46.70.
        assertTrue(BasketScreens.shows(baskets, "CHF 46.70"));
        BasketScreens.dialogButton("OK");

        TestSupport.clickText(baskets, "Bestellen");
        assertTrue(BasketScreens.dialogShows("Bestellung gesendet"));
        // Only the first sent document is checked. It must be an order carrying both basket lines.
        assertEquals("order", BasketRoutes.sent(server).get(0).type());
        assertEquals(2, BasketRoutes.sent(server).get(0).items().size());
        BasketScreens.dialogButton("OK");
        assertTrue(BasketScreens.shows(baskets, "Neuen Warenkorb erstellen"));
        // Polls, because the basket list refreshes after the order dialog closes.
        assertTrue(BasketScreens.idleUntil(() -> !TestSupport.shows(baskets, "Wankdorf Etappe 1")));
        // The ordered basket is no longer open on the server.
        assertTrue(BasketRoutes.openBaskets(server, 10001).isEmpty());
    }

    @Test
    public void orderWithAWrongPasswordKeepsTheBasket() throws Exception {
        Activity baskets = savedSeedBasket();
        // Changes only the locally stored password, so the order request no longer carries the
        // seed credentials.
        UserBackend.getInstance(baskets).getUserLoginData().get().setPassword("wrong");
        TestSupport.clickText(baskets, "Bestellen");
        assertTrue(BasketScreens.dialogShows("Ein unbekannter Fehler ist aufgetreten. Bitte versuchen Sie es später erneut."));
        // Nothing was sent and the basket is still open, so the failed order changed no server
        // state.
        assertTrue(BasketRoutes.sent(server).isEmpty());
        assertEquals(1, BasketRoutes.openBaskets(server, 10001).size());
    }

    @Test
    public void roleWithOnlyAMinimumOrdersABasketAboveIt() throws Exception {
        // max as a user of role 0 with a minimum basket value of CHF 10 and no maximum
        JsonObject seed = TestSupport.seed();
        // Settings of the first user of the first customer in the seed, the user the shared helper
        // opens the basket as.
        JsonObject settings = seed.getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("settings");
        settings.addProperty("Role", 0);
        settings.addProperty("MinBasketValue", 10);
        // The seed only takes effect after the restart, which must come before the basket is
        // opened.
        server = TestSupport.restartServer(server, seed);

        Activity baskets = savedSeedBasket();
        shadowOf(baskets).clickMenuItem(R.id.showprice);
        assertTrue(BasketScreens.dialogShows("Die Preise wurden berechnet."));
        BasketScreens.dialogButton("OK");
        TestSupport.clickText(baskets, "Bestellen");
        assertTrue(BasketScreens.dialogShows("Bestellung gesendet"));
        assertEquals("order", BasketRoutes.sent(server).get(0).type());
    }
}
