/*
 * Checks the Meine Artikel screen against the stub server. The tests cover browsing customer
 * groups, then subgroups, then products; opening a product's detail; a screen rebuilt while on
 * subgroups returning to the groups; and the groups still showing offline after an online visit.
 * Each test starts the stub server and downloads the product database first. tearDown stops the
 * server and calls newProcess. The local shows helper idles the main looper before each check, so
 * it can serve directly as an idleUntil condition.
 */
package ch.veldenor.debrunner.activities.myarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import stubserver.StubServer;

/**
 * The screen is fixed at 360 by 640 dp, so which rows count as visible does not depend on a
 * default device size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyArticlesTest {
    /**
     * The server is started fresh in setUp and stopped in tearDown for every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    private static MyArticlesActivity openMyArticles() throws Exception {
        // The screen is opened from the home tile's intent, the same way a user reaches it.
        return TestSupport.open(MyArticlesActivity.class, TestSupport.tapHomeTile("Meine Artikel")).get();
    }

    /** True when a visible view of the activity shows the text, after the pending frames have been drawn. */
    private static boolean shows(Activity activity, String text) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return TestSupport.shows(activity, text);
    }

    @Test
    public void groupsSubgroupsAndProductsOfTheCustomerAndAProductOpensItsDetail() throws Exception {
        // max of customer 10001 is the user whose lists the next assertions expect.
        TestSupport.logIn("10001", "max", "secret");
        MyArticlesActivity activity = openMyArticles();
        // The test waits for the first group instead of checking once, because the list fills
        // after the activity is set up. The later checks on the same level then need no waiting.
        assertTrue(TestSupport.idleUntil(() -> shows(activity, "Baustelle Wankdorf")));
        assertTrue(shows(activity, "Werkhof"));
        // "Schreinerei" belongs to customer 10002 (see the offline test), so its absence shows the
        // groups are per customer.
        assertFalse(shows(activity, "Schreinerei"));

        TestSupport.clickText(activity, "Baustelle Wankdorf");
        assertTrue(TestSupport.idleUntil(() -> shows(activity, "Rohbau Wankdorf")));
        assertTrue(shows(activity, "Werkzeug"));

        TestSupport.clickText(activity, "Rohbau Wankdorf");
        assertTrue(TestSupport.idleUntil(() -> shows(activity, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm")));
        assertTrue(shows(activity, "Universaldübel Nylon 6 x 30 mm"));

        TestSupport.clickText(activity, "Universaldübel Nylon 6 x 30 mm");
        // Robolectric records started activities instead of launching them. The detail intent is
        // therefore read from the shadow and opened by hand below.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ProductActivity.class.getName(), detail.getComponent().getClassName());
        // 1102 is the product ID carried by the tapped row. The default of 0 stands for a missing
        // extra.
        assertEquals(1102, detail.getIntExtra(ProductActivity.PARAM_MY_ARTICLE_PRODUCT_ID, 0));
        ProductActivity product = TestSupport.open(ProductActivity.class, detail).get();
        assertTrue(TestSupport.idleUntil(() -> shows(product, "Art.-Nr. 20000021")));
        assertTrue(shows(product, "Dübel 6x30"));
        // The detail page also shows the subgroup the product was opened from.
        assertTrue(shows(product, "Rohbau Wankdorf"));
    }

    @Test
    public void screenRecreatedOnTheSubgroupsShowsTheGroupsAgain() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        // The controller is kept instead of the activity so that recreate can be called on it
        // later.
        ActivityController<MyArticlesActivity> screen = TestSupport.open(MyArticlesActivity.class, TestSupport.tapHomeTile("Meine Artikel"));
        assertTrue(TestSupport.idleUntil(() -> shows(screen.get(), "Baustelle Wankdorf")));
        TestSupport.clickText(screen.get(), "Baustelle Wankdorf");
        assertTrue(TestSupport.idleUntil(() -> shows(screen.get(), "Rohbau Wankdorf")));

        // as after a rotation: the system makes the screen and its fragments anew
        screen.recreate();
        // After recreation the screen shows the top-level groups again, not the subgroup that was
        // open.
        assertTrue(TestSupport.idleUntil(() -> shows(screen.get(), "Baustelle Wankdorf")));
    }

    @Test
    public void offlineTheGroupsComeFromTheAppsTables() throws Exception {
        // anna of customer 10002 owns "Schreinerei", which max's list does not contain.
        TestSupport.logIn("10002", "anna", "secret");
        MyArticlesActivity online = openMyArticles();
        assertTrue(TestSupport.idleUntil(() -> shows(online, "Schreinerei")));

        // The online visit comes first so that the groups are stored before the app restarts
        // without a network.
        TestSupport.restartApp();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as offline. The same screen must then still
        // list the groups and open a subgroup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MyArticlesActivity offline = openMyArticles();
        assertTrue(TestSupport.idleUntil(() -> shows(offline, "Schreinerei")));
        TestSupport.clickText(offline, "Schreinerei");
        assertTrue(TestSupport.idleUntil(() -> shows(offline, "Beschläge")));
    }
}
