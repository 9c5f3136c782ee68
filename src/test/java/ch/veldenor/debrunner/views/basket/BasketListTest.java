/*
 * Drives the basket screens as a user would, against the stub server. The tests create a basket
 * with a reference text and a weekday delivery date, rename it, delete it, and open a selected
 * basket's detail through the link screen. Checks on server state go through basketWithReference,
 * which scans the open baskets of customer 10001. Leftover singletons are dropped before the
 * server starts and the product database is downloaded, and the started screens are ended
 * afterwards.
 */
package ch.veldenor.debrunner.views.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.basket.LinkBasketdetailActivity;
import ch.veldenor.debrunner.business.user.UserBackend;
import stubserver.BasketRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BasketListTest {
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

    private JsonObject basketWithReference(String reference) {
        // Scans the server's open baskets for this customer and returns the first whose
        // Referenztext matches. Null means the server has no such basket yet, or no longer has it.
        for (JsonObject basket : BasketRoutes.openBaskets(server, 10001)) {
            if (basket.get("Referenztext").getAsString().equals(reference)) {
                return basket;
            }
        }
        return null;
    }

    @Test
    public void createRenameAndDeleteABasket() throws Exception {
        Activity baskets = BasketScreens.openBaskets("10001", "max");
        assertTrue(BasketScreens.shows(baskets, "Wankdorf Etappe 1"));

        TestSupport.clickText(baskets, "Neuen Warenkorb erstellen");
        assertTrue(BasketScreens.shows(baskets, "Referenztext"));
        BasketScreens.type(BasketScreens.fieldAfter(baskets, "Referenztext"), "Halle 3");
        // Only Monday to Friday qualify, so a run on a Thursday lands first on Sunday and moves on
        // to Monday.
        BasketScreens.pickDeliveryDate(baskets, "Bitte wählen Sie einen Liefertermin.", BasketScreens.dayAhead(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY));
        shadowOf(baskets).clickMenuItem(R.id.donebutton);
        // The wait also requires that no dialog is showing, so a save that ends in an error dialog
        // does not pass.
        assertTrue(BasketScreens.idleUntil(() -> basketWithReference("Halle 3") != null && BasketScreens.dialogTexts().isEmpty()));
        // The id assigned by the server, kept to show that the rename changes this basket rather
        // than creating another.
        int id = basketWithReference("Halle 3").get("Id").getAsInt();
        // The new basket has delivery address 11 although the test never chose one.
        assertEquals(11, basketWithReference("Halle 3").get("DeliveryAddressId").getAsInt());

        // The edit screen stays open after saving, so the same field takes the new reference.
        BasketScreens.type(BasketScreens.fieldAfter(baskets, "Referenztext"), "Halle 4");
        shadowOf(baskets).clickMenuItem(R.id.donebutton);
        assertTrue(BasketScreens.idleUntil(() -> basketWithReference("Halle 4") != null));
        assertEquals(id, basketWithReference("Halle 4").get("Id").getAsInt());

        // Back returns to the list, which now shows the renamed basket.
        baskets.onBackPressed();
        assertTrue(BasketScreens.shows(baskets, "Halle 4"));
        shadowOf(baskets).clickMenuItem(R.id.edit);
        BasketScreens.clickDeleteOf(baskets, "Halle 4");
        assertTrue(BasketScreens.idleUntil(() -> basketWithReference("Halle 4") == null));
        // After the delete only the seed basket is left on the server.
        assertEquals(1, BasketRoutes.openBaskets(server, 10001).size());
    }

    @Test
    public void linkOpensTheSelectedBasketsDetail() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        // The basket is selected in the user backend before the link screen starts, because it
        // gets no intent to name one.
        UserBackend.getInstance(RuntimeEnvironment.getApplication()).setSelectedBasketId(1000);
        Activity link = BasketScreens.start(LinkBasketdetailActivity.class, null);
        assertTrue(BasketScreens.shows(link, "Holzschrauben Senkkopf verzinkt 4.0 x 40 mm"));
        // The title shows the selected basket's id in parentheses.
        assertTrue(TestSupport.shows(link, "Warenkorb (1000)"));
    }
}
