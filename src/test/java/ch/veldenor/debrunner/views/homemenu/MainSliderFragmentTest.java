/*
 * Robolectric tests of the home screen's slider against a stub server, started before and stopped
 * after each test, with TestSupport.newProcess called after it. Each test builds StartActivity and
 * waits until a slide's text shows before acting on it. tapSlide turns the ViewPager to a
 * position, clicks the page whose Slide id is that position plus one, and returns the Intent the
 * start activity launched. The tests check those intents for product, web, search and product-list
 * targets. One test stops the server first to check that no loading dialog stays, and one sets the
 * app language before the start.
 */
package ch.veldenor.debrunner.views.homemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.navigation.NavigationActivity;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.business.MainSlider.MainSliderBackend;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.model.slider.Slide;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainSliderFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own running stub server
     * unless it stops it itself.
     */
    private StubServer server;
    /**
     * Set by startAndAwaitSlide or directly by a test; tapSlide reads it, so a slide must have
     * been shown through startAndAwaitSlide before tapSlide is called.
     */
    private StartActivity start;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    private View startAndAwaitSlide(String label) throws InterruptedException {
        // The new activity is kept in the start field, which tapSlide later uses to find the pager
        // and the intents it launched.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View root = start.getWindow().getDecorView();
        // A first start in a fresh test JVM loads many classes, so it gets more than one wait.
        for (int i = 0; i < 2 && TestSupport.findText(root, label) == null; i++) {
            TestSupport.idleUntil(() -> TestSupport.findText(root, label) != null);
        }
        // Only this last wait is asserted; if the loop already found the label, it succeeds at
        // once, and on failure the message is the label itself.
        assertTrue(label, TestSupport.idleUntil(() -> TestSupport.findText(root, label) != null));
        return root;
    }

    /** Shows the slide at position and taps its page; returns the activity it starts. */
    private Intent tapSlide(int position) throws InterruptedException {
        ViewPager pager = start.findViewById(R.id.main_viewpager);
        pager.setCurrentItem(position, false);
        // Lets the page switch run so the pager's child fragments exist before they are read
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // Slide ids are one-based: position 0 clicks the slide with id 1. If no page matches,
        // nothing is clicked and the returned intent can be null.
        for (Fragment page : MainSliderFragment.getInstance().getChildFragmentManager().getFragments()) {
            Slide slide = (Slide) page.getArguments().getSerializable("slidercontent");
            if (slide.getId() == position + 1) {
                page.getView().performClick();
            }
        }
        // peek waits without consuming the intent; getNextStartedActivity then consumes it, so the
        // next tapSlide call sees only its own start.
        TestSupport.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void slidesOpenProductMasterWebSearchAndProductList() throws Exception {
        // Only this test downloads the product database; the other two tests start without it.
        TestSupport.downloadProductDatabase();
        startAndAwaitSlide("Bit-Set im Koffer 32-teilig");

        Intent product = tapSlide(0);
        // The first slide carries both a master id (12) and a dimension product id (1201).
        assertEquals(12, product.getIntExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, -1));
        assertEquals(1201, product.getIntExtra(ProductActivity.PARAM_DB_DIM_PRODUCT_ID, -1));
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, product).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One back stack entry means the product fragment was put on top of its master's fragment.
        assertEquals("the product opens over its master", 1, page.getSupportFragmentManager().getBackStackEntryCount());

        assertEquals(13, tapSlide(1).getIntExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, -1));
        // This slide opens a page on the stub server's address, given as the intent's data string.
        assertEquals("http://127.0.0.1:8088/jobs.html", tapSlide(2).getDataString());

        Intent search = tapSlide(3);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Bohrer", search.getStringExtra(SearchActivity.INTENT_PARAM_SEARCHQUERY));

        Intent list = tapSlide(4);
        assertEquals(NavigationActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra(NavigationActivity.INTENT_PARAM_PARENT_ID, -1));
        // After the list slide, the slider backend holds the two products that list refers to.
        assertEquals(2, MainSliderBackend.getInstance(start).getProducts().size());
    }

    @Test
    public void sliderRequestThatFailsLeavesNoLoadingDialog() throws Exception {
        // Stopping the server before the activity is built makes the slider request fail; settle
        // lets that failure arrive before the progress message is looked for.
        server.stop();
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        String loading = start.getString(R.string.dialog_progress_message);
        TestSupport.settle();
        assertFalse(TestSupport.dialogShows(loading));
    }

    @Test
    public void slidesFollowAppLanguage() throws Exception {
        // The language is set in the default shared preferences before StartActivity is built, so
        // the slide must show its Italian label.
        AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .getAppSettings().get().setLanguage("it");
        assertNotNull(startAndAwaitSlide("Set di inserti 32 pezzi"));
    }
}
