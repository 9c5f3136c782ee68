/*
 * Robolectric tests of ProductActivity's detail screen on a tall h4000dp screen, with a stub
 * server, a downloaded product database and a logged-in user. openMasterProduct starts the
 * activity for a master id and waits for the title and the Hersteller label. The tests then click
 * a variant row, whose availability comes from the server into the local availability cache.
 * cachedPlants reads that cache through DatabaseAccessBackend, and waitForAvailability polls it
 * until it has rows, then advances the main looper by the retry time so the screen shows them. The
 * second test seeds one fresh and one expired cache row to check which is shown and which is asked
 * for again.
 */
package ch.veldenor.debrunner.views.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import stubserver.StubServer;

/** A tall screen, so that the detail list lays out all its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ProductDetailTest {
    private StubServer server;
    /**
     * Set by openMasterProduct; shows reads its window, so shows works only after a product was
     * opened.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
        TestSupport.logIn("10001", "max", "secret");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    /** True when a visible view shows the text, also with blanks around it (as the product title has). */
    private boolean shows(String text) {
        // Whole-text match after trimming: "4.0 x 30" would not match a view showing " 4.0 x 30 mm
        // ", so a partial text never counts.
        return TestSupport.texts(activity.getWindow().getDecorView()).stream().anyMatch(shown -> shown.trim().equals(text));
    }

    private void openMasterProduct(int id) throws Exception {
        // Only the master id is passed; no dimension product id is set, so the master's own detail
        // opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, id);
        activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        assertTrue(TestSupport.idleUntil(() -> shows("Holzschrauben Senkkopf verzinkt") && shows("Hersteller")));
    }

    /** The plant names cached for a MATNR within the availability lifetime. */
    private List<String> cachedPlants(int matnr) throws Exception {
        List<String> plants = new ArrayList<>();
        // A one-element array, because the callback lambda can only capture effectively final
        // variables but must still mark the read as done.
        boolean[] done = {false};
        // Passing the availability lifetime limits the read to rows within that lifetime, so
        // expired rows give an empty list here.
        DatabaseAccessBackend.getInstance(RuntimeEnvironment.getApplication()).getProductAvailabilityByMatnr(matnr,
                Utils.getInstance().getAvailabilityLifetime(), result -> {
                    for (ProductAvailabilityItemList item : result) {
                        plants.add(item.werkname);
                    }
                    done[0] = true;
                });
        // The wait is not asserted: if the callback never runs, the list returned is empty, which
        // waitForAvailability treats as not yet cached.
        TestSupport.idleUntil(() -> done[0]);
        return plants;
    }

    /** Waits for the server's answer in the cache, then lets the screen's 5 s availability timer run. */
    private void waitForAvailability(int matnr) throws Exception {
        // cachedPlants throws a checked exception, which the lambda has to wrap in a
        // RuntimeException to fit the condition's signature.
        assertTrue(TestSupport.idleUntil(() -> {
            try {
                return !cachedPlants(matnr).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        // Advancing the clock by the retry time fires the screen's availability timer, which then
        // reads the rows just cached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Utils.getInstance().getAvailabilityRetryTimeInSeconds()));
    }

    @Test
    public void detailShowsProductTechnicalDataAndServersAvailability() throws Exception {
        openMasterProduct(1);
        assertTrue(shows("Fixtec"));
        assertTrue(shows("4.0 x 30 mm"));
        assertTrue(shows("6.0 x 80 mm"));

        // The picture, the list's first row, opens large in a dialog, where it zooms.
        TestSupport.findFirst(activity.getWindow().getDecorView(), RecyclerView.class).getChildAt(0).performClick();
        // The latest dialog is the picture dialog; it is dismissed so later steps do not find it
        // still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        TestSupport.clickText(activity, "4.0 x 30 mm");
        // 20000001 is the MATNR behind the 4.0 x 30 mm variant; its server availability lists Bern
        // and Zürich.
        waitForAvailability(20000001);
        assertTrue(TestSupport.idleUntil(() -> shows("Bern") && shows("Zürich")));
    }

    /** Rows younger than the lifetime are shown as they are; older ones are asked for again. */
    @Test
    public void availabilityCacheKeepsRowsForItsLifetime() throws Exception {
        // Seconds, the same unit as the rows' ts values and the availability lifetime they are
        // compared with.
        long now = System.currentTimeMillis() / 1000;
        // Runs pending main-thread work once before the cache is written.
        TestSupport.idleUntil(() -> true);
        DatabaseAccessBackend db = DatabaseAccessBackend.getInstance(RuntimeEnvironment.getApplication());
        db.deleteAndInsertAvailabilityItems(20000001, List.of(row(20000001, "Lager Thun", now - 60)));
        // This row is 60 s past the lifetime: with lifetime L, its ts is now - L - 60, while the
        // Lager Thun row is only 60 s old.
        db.deleteAndInsertAvailabilityItems(20000002, List.of(row(20000002, "Lager Biel", now - Utils.getInstance().getAvailabilityLifetime() - 60)));

        openMasterProduct(1);
        TestSupport.clickText(activity, "4.0 x 40 mm");
        // The expired row makes the screen ask the server, so the server's Bern row shows and the
        // old Lager Biel row must not.
        waitForAvailability(20000002);
        assertTrue(TestSupport.idleUntil(() -> shows("Bern")));
        assertFalse(shows("Lager Biel"));

        // Back returns to the master's variant list, where the other variant is opened next.
        activity.onBackPressed();
        assertTrue(TestSupport.idleUntil(() -> shows("4.0 x 30 mm")));
        TestSupport.clickText(activity, "4.0 x 30 mm");
        // No wait for the cache here: the fresh row is used as it is, so Lager Thun shows and the
        // server's Bern row does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Utils.getInstance().getAvailabilityRetryTimeInSeconds()));
        assertTrue(TestSupport.idleUntil(() -> shows("Lager Thun")));
        assertFalse(shows("Bern"));
    }

    /**
     * Builds a cache row with fixed plant 9, quantity 50, unit ST and status active; only MATNR,
     * plant name and timestamp vary between calls.
     */
    private static ProductAvailabilityItemList row(int matnr, String plant, long ts) {
        ProductAvailabilityItemList item = new ProductAvailabilityItemList();
        item.setMatId(matnr);
        item.setWerk(9);
        item.setWerkname(plant);
        item.setMenge(50);
        item.setEinheit("ST");
        item.setStatus("active");
        item.setTs(ts);
        return item;
    }
}
