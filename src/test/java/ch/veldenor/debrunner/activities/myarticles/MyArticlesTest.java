package ch.veldenor.debrunner.activities.myarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ch.veldenor.debrunner.JobTestSupport;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyArticlesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        JobTestSupport.settle();
        TestSupport.newProcess();
    }

    private static MyArticlesActivity openMyArticles() throws Exception {
        return JobTestSupport.open(MyArticlesActivity.class, JobTestSupport.tapHomeTile("Meine Artikel")).get();
    }

    @Test
    public void groupsSubgroupsAndProductsOfTheCustomerAndAProductOpensItsDetail() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        MyArticlesActivity activity = openMyArticles();
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(activity, "Baustelle Wankdorf")));
        assertTrue(JobTestSupport.shows(activity, "Werkhof"));
        assertFalse(JobTestSupport.shows(activity, "Schreinerei"));

        JobTestSupport.click(activity, "Baustelle Wankdorf");
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(activity, "Rohbau Wankdorf")));
        assertTrue(JobTestSupport.shows(activity, "Werkzeug"));

        JobTestSupport.click(activity, "Rohbau Wankdorf");
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(activity, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm")));
        assertTrue(JobTestSupport.shows(activity, "Universaldübel Nylon 6 x 30 mm"));

        JobTestSupport.click(activity, "Universaldübel Nylon 6 x 30 mm");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1102, detail.getIntExtra(ProductActivity.PARAM_MY_ARTICLE_PRODUCT_ID, 0));
        ProductActivity product = JobTestSupport.open(ProductActivity.class, detail).get();
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(product, "Art.-Nr. 20000021")));
        assertTrue(JobTestSupport.shows(product, "Dübel 6x30"));
        assertTrue(JobTestSupport.shows(product, "Rohbau Wankdorf"));
    }

    @Test
    public void offlineTheGroupsComeFromTheAppsTables() throws Exception {
        TestSupport.logIn("10002", "anna", "secret");
        MyArticlesActivity online = openMyArticles();
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(online, "Schreinerei")));
        JobTestSupport.settle();

        JobTestSupport.restartApp();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MyArticlesActivity offline = openMyArticles();
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(offline, "Schreinerei")));
        JobTestSupport.click(offline, "Schreinerei");
        assertTrue(TestSupport.idleUntil(() -> JobTestSupport.shows(offline, "Beschläge")));
    }
}
