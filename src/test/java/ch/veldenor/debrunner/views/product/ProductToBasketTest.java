/*
 * Robolectric tests that take a product line from ProductActivity into a basket and check the stub
 * server's basket data through BasketRoutes. The first test logs in user 10002 and creates a
 * basket from the chooser. It then adds a line with a quantity and a commission text and sees the
 * basket list send it, after which it changes the line's quantity and then removes it. The second
 * test opens a seeded basket, removes a line while the network is off, and checks that the next
 * opening of the basket list deletes it on the server. Waits pair BasketScreens.idleUntil with
 * synced, so a step goes on only once no basket update is running.
 */
package ch.veldenor.debrunner.views.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.views.basket.BasketScreens;
import stubserver.BasketRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ProductToBasketTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Leftovers are dropped before the server starts; tearDown uses BasketScreens.newProcess
        // rather than TestSupport.newProcess.
        BasketScreens.dropLeftovers();
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        BasketScreens.newProcess();
    }

    /**
     * Reads the first open basket of customer 10002 from the server; gives 0 when there is none.
     * The id is fetched each time because the server assigns it when the basket is created.
     */
    private static int basketId(StubServer server) {
        List<JsonObject> baskets = BasketRoutes.openBaskets(server, 10002);
        return baskets.isEmpty() ? 0 : baskets.get(0).get("Id").getAsInt();
    }

    /**
     * False while BasketBackend runs an update, so waiting on it keeps a test from acting in the
     * middle of a sync.
     */
    private static boolean synced(Activity activity) {
        return !BasketBackend.getInstance(activity).updateIsRunning;
    }

    @Test
    public void lineAddedChangedAndRemovedFromTheProductDetail() throws Exception {
        TestSupport.logIn("10002", "anna", "secret");
        StartActivity start = BasketScreens.start(StartActivity.class, null);
        Activity product = BasketScreens.start(ProductActivity.class, ProductActivity.getIntent(start, 1, -1));
        assertTrue(BasketScreens.shows(product, "4.0 x 30 mm"));
        TestSupport.clickText(product, "4.0 x 30 mm");
        // The chooser syncs and then lists only its entry for a new basket.
        assertTrue(BasketScreens.idleUntil(() -> TestSupport.editTexts(product.getWindow().getDecorView()).size() == 5
                && BasketBackend.getInstance(product).basketListForChooser.size() == 1 && synced(product)));

        // Anna has no basket yet: she makes one in the basket chooser.
        assertTrue(BasketScreens.shows(product, "---"));
        // "---" is the chooser's only entry before a basket exists; tapping it opens the dialog
        // offering to create one.
        TestSupport.clickText(product, "---");
        BasketScreens.dialogButton("Neuen Warenkorb erstellen");
        // The name goes into the first edit text of the dialog on top, the create dialog.
        BasketScreens.type(TestSupport.editTexts(BasketScreens.topDialog().getWindow().getDecorView()).get(0), "Halle Nord");
        BasketScreens.dialogButton("Erstellen");
        // The chooser syncs again and then lists the new basket.
        assertTrue(BasketScreens.idleUntil(() -> BasketBackend.getInstance(product).basketListForChooser.size() == 2 && synced(product)));
        // The chooser labels a basket as "<server id> - <name>", so the id is read back from the
        // server.
        assertTrue(BasketScreens.shows(product, basketId(server) + " - Halle Nord"));

        // Index 0 is the quantity field and index 4 the commission text, as the server line's
        // Quantity 3 and CommissionText Keller below confirm.
        List<EditText> fields = TestSupport.editTexts(product.getWindow().getDecorView());
        BasketScreens.type(fields.get(0), "3");
        BasketScreens.type(fields.get(4), "Keller");
        TestSupport.clickText(product, "In den Warenkorb");
        assertTrue(BasketScreens.dialogShows("Der Artikel wurde in den Warenkorb gelegt."));
        BasketScreens.dialogButton("OK");

        // The basket list syncs on opening: the new line goes to the server.
        Activity baskets = BasketScreens.openBaskets(start);
        // The line is polled on the server because it is sent by the basket list's sync on
        // opening, not by the earlier add.
        assertTrue(BasketScreens.idleUntil(() -> BasketRoutes.items(server, 10002, basketId(server)).size() == 1));
        JsonObject line = BasketRoutes.items(server, 10002, basketId(server)).get(0);
        // 20000001 is the article number of the 4.0 x 30 mm variant added above.
        assertEquals(20000001, line.get("ArticleNumber").getAsInt());
        assertEquals(3, line.get("Quantity").getAsInt());
        assertEquals("Keller", line.get("CommissionText").getAsString());

        // Changing the quantity in the basket sends the line at once.
        assertTrue(BasketScreens.shows(baskets, "Halle Nord"));
        TestSupport.clickText(baskets, "Halle Nord");
        assertTrue(BasketScreens.shows(baskets, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm"));
        TestSupport.clickText(baskets, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm");
        // This intent opens the line in ProductActivity; it is kept so the removal below can open
        // the same line again.
        Intent lineIntent = shadowOf(baskets).getNextStartedActivity();
        Activity edit = BasketScreens.start(ProductActivity.class, lineIntent);
        assertTrue(BasketScreens.idleUntil(() -> TestSupport.editTexts(edit.getWindow().getDecorView()).size() == 5 && synced(edit)));
        BasketScreens.type(TestSupport.editTexts(edit.getWindow().getDecorView()).get(0), "5");
        TestSupport.clickText(edit, "Im Warenkorb aktualisieren");
        // The new quantity reaches the server without reopening the basket list.
        assertTrue(BasketScreens.idleUntil(() -> BasketRoutes.items(server, 10002, basketId(server)).get(0).get("Quantity").getAsInt() == 5));

        // Removing it does the same.
        Activity remove = BasketScreens.start(ProductActivity.class, lineIntent);
        // The second ProductActivity on the same line must also finish its sync before Remove is
        // clicked.
        assertTrue(BasketScreens.idleUntil(() -> TestSupport.editTexts(remove.getWindow().getDecorView()).size() == 5 && synced(remove)));
        TestSupport.clickText(remove, "Aus Warenkorb entfernen");
        assertTrue(BasketScreens.idleUntil(() -> BasketRoutes.items(server, 10002, basketId(server)).isEmpty()));
    }

    @Test
    public void lineRemovedOfflineIsDeletedOnTheServerByTheNextSync() throws Exception {
        // The seed basket belongs to customer 10001, basket 1000, which holds two lines on the
        // server.
        Activity baskets = BasketScreens.openSeedBasket();
        assertTrue(BasketScreens.shows(baskets, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm"));
        TestSupport.clickText(baskets, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm");
        Activity line = BasketScreens.start(ProductActivity.class, shadowOf(baskets).getNextStartedActivity());
        assertTrue(BasketScreens.idleUntil(() -> TestSupport.editTexts(line.getWindow().getDecorView()).size() == 5 && synced(line)));

        // The current network is saved so it can be restored after the offline step.
        ConnectivityManager manager = (ConnectivityManager) line.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline, so the removal fails
        // with the message checked below.
        shadowOf(manager).setActiveNetworkInfo(null);
        TestSupport.clickText(line, "Aus Warenkorb entfernen");
        assertTrue(BasketScreens.dialogShows("Der Artikel konnte nicht aus dem Warenkorb entfernt werden."));
        BasketScreens.dialogButton("OK");
        // Still two lines on the server: the failed removal sent nothing.
        assertEquals(2, BasketRoutes.items(server, 10001, 1000).size());

        // Back online, the basket list syncs on opening and sends the removal.
        shadowOf(manager).setActiveNetworkInfo(network);
        // Starting the basket list again with its own class and intent triggers the sync on
        // opening, which sends the pending removal and leaves one line.
        BasketScreens.start(baskets.getClass(), baskets.getIntent());
        assertTrue(BasketScreens.idleUntil(() -> BasketRoutes.items(server, 10001, 1000).size() == 1));
    }
}
