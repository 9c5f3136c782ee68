/*
 * Drives the basket list under Robolectric against a local stub server to check a deletion made
 * offline. While offline, the basket leaves the screen and stays stored locally with the deleted
 * sync state, and the server still lists it. Once the network is back and the screen is started
 * again, the sync deletes it on the server and then removes the local row. setUp drops leftover
 * singletons before starting the server and loading the product database, and tearDown ends the
 * screens that were started.
 */
package ch.veldenor.debrunner.business.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.BasketScreens;
import stubserver.BasketRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BasketSyncTest {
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


    /** The stored basket rows, marked deleted ones included. */
    private static List<Basket> storedBaskets() throws Exception {
        // Reads the rows straight from the ORM DAO, so it sees exactly what is stored rather than
        // what the screen lists.
        return DatabaseAccessBackend.getInstance(RuntimeEnvironment.getApplication()).getHelper().getBasketDao().queryForAll();
    }

    @Test
    public void basketDeletedOfflineStaysMarkedUntilTheNextSyncDeletesItOnTheServer() throws Exception {
        Activity baskets = BasketScreens.openBaskets("10001", "max");
        assertTrue(BasketScreens.shows(baskets, "Wankdorf Etappe 1"));
        // Waits for the sync that opening the screen started, so it cannot mix with the offline
        // deletion below.
        assertTrue(BasketScreens.idleUntil(() -> !BasketBackend.getInstance(baskets).updateIsRunning));

        ConnectivityManager manager = (ConnectivityManager) baskets.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored after the offline part.
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // With a null active network, the app sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(baskets).clickMenuItem(R.id.edit);
        BasketScreens.clickDeleteOf(baskets, "Wankdorf Etappe 1");
        assertTrue(BasketScreens.idleUntil(() -> !TestSupport.shows(baskets, "Wankdorf Etappe 1")));
        // get(0) works because the account has this single basket, as the server count of 1 below
        // also shows.
        assertEquals(BasketBackend.SYNC_STATE_DELETED, storedBaskets().get(0).getSyncState());
        assertEquals(1, BasketRoutes.openBaskets(server, 10001).size());

        shadowOf(manager).setActiveNetworkInfo(network);
        // A new start with the same intent lets the app sync again now that the network is back.
        BasketScreens.start(baskets.getClass(), baskets.getIntent());
        assertTrue(BasketScreens.idleUntil(() -> BasketRoutes.openBaskets(server, 10001).isEmpty()));
        // A failing query counts as not yet empty, so the wait goes on instead of ending the test
        // with the exception.
        assertTrue(BasketScreens.idleUntil(() -> {
            try {
                return storedBaskets().isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
