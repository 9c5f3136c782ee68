/*
 * Checks the product browser started by the Produkte and Aktionen home tiles. Each tile starts
 * NavigationActivity, whose content container fills with groups; clicking down through the groups
 * to a product starts ProductActivity with a master product ID. openTile builds a fresh
 * StartActivity for each call and returns the intent its click started, or null when nothing
 * started. Without the downloaded product database, neither tile starts an activity, and a dialog
 * with the not-downloaded title appears instead.
 */
package ch.veldenor.debrunner.activities.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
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

    /** Clicks the home tile and returns the activity it starts. */
    private static Intent openTile(String tile) throws InterruptedException {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.clickText(start.getWindow().getDecorView(), tile);
        // getNextStartedActivity returns null when the click started nothing, which
        // withoutDatabaseTilesShowDialog relies on.
        return shadowOf(start).getNextStartedActivity();
    }

    private static View list(Activity activity) {
        // The container is looked up on every call, so each search covers its children at that
        // moment.
        return activity.findViewById(R.id.main_activity_container_content);
    }

    @Test
    public void productsTileBrowsesGroupsDownToProductPage() throws Exception {
        // Only the first two tests download the database. The third test depends on it being
        // absent.
        TestSupport.downloadProductDatabase();
        Intent next = openTile("Produkte");
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();

        // The test waits only for the first root group. The other root groups are then expected to
        // be present already.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.findText(list(navigation), "Befestigungstechnik") != null));
        for (String group : new String[]{"Werkzeug", "Baustoffe"}) {
            assertTrue(group, TestSupport.findText(list(navigation), group) != null);
        }
        // "Aktionen" is not listed among the root groups, even though the Aktionen tile opens
        // promotion groups.
        assertNull("the actions group is hidden under the root", TestSupport.findText(list(navigation), "Aktionen"));
        TestSupport.clickText(list(navigation), "Befestigungstechnik");
        TestSupport.clickText(list(navigation), "Schrauben");
        TestSupport.clickText(list(navigation), "Holzschrauben Senkkopf verzinkt");
        // After the third click, the list still shows a related screw, and a product screen has
        // been started, read next.
        assertTrue(TestSupport.findText(list(navigation), "Terrassenschrauben Edelstahl A2") != null);

        Intent product = shadowOf(navigation).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // The master product ID is 1. The default of -1 tells a missing extra apart from any real
        // ID.
        assertEquals(1, product.getIntExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, -1));
    }

    @Test
    public void actionsTileListsPromotionGroups() throws Exception {
        TestSupport.downloadProductDatabase();
        Intent next = openTile("Aktionen");
        // The Aktionen tile opens the browser below parent ID 2 instead of at the root.
        assertEquals(2, next.getIntExtra(NavigationActivity.INTENT_PARAM_PARENT_ID, -1));
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        TestSupport.clickText(list(navigation), "Werkzeug-Aktionen");
        assertTrue(TestSupport.idleUntil(() -> TestSupport.findText(list(navigation), "SDS-plus Bohrer-Set") != null));
        assertTrue(TestSupport.findText(list(navigation), "Bit-Set im Koffer") != null);
    }

    @Test
    public void withoutDatabaseTilesShowDialog() throws Exception {
        // The title is read from the app's resources, so the check follows the app's current
        // language.
        String title = RuntimeEnvironment.getApplication().getString(R.string.dialog_db_not_downloaded_information_title);
        for (String tile : new String[]{"Produkte", "Aktionen"}) {
            // Both tiles are checked in turn, each from a newly built start screen.
            assertNull(tile, openTile(tile));
            assertTrue(tile, TestSupport.dialogShows(title));
        }
    }
}
