package ch.veldenor.debrunner.views.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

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
import ch.veldenor.debrunner.commons.SearchActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.downloadProductDatabase();
    }

    private void start(Class<? extends Activity> type) throws Exception {
        activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.idleUntil(() -> true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    private EditText searchField() {
        return TestSupport.editTexts(activity.getWindow().getDecorView()).get(0);
    }

    /** Touches the search field, as a user does before typing, then types the text. */
    private void type(String text) {
        EditText field = searchField();
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        field.setText(text);
    }

    /** True when a visible view shows the text, also with blanks around it (as the product title has). */
    private boolean shows(String text) {
        return TestSupport.texts(activity.getWindow().getDecorView()).stream().anyMatch(shown -> shown.trim().equals(text));
    }

    @Test
    public void searchForProductNameListsItAndOpensItsDetail() throws Exception {
        start(StartActivity.class);
        type("Holzschrauben");
        assertTrue(TestSupport.idleUntil(() -> shows("Holzschrauben Senkkopf verzinkt 4.0 x 30 mm")));
        TestSupport.clickText(activity, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm");
        assertTrue(TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, -1));

        activity = Robolectric.buildActivity(ProductActivity.class, next).setup().get();
        assertTrue(TestSupport.idleUntil(() -> shows("Holzschrauben Senkkopf verzinkt")));
        // The start screen's title is passed on as it is shown (a styled text).
        assertTrue(shows("Debrunner"));
    }

    /**
     * The search screen that the other screens' search button opens: its button searches what is
     * typed, also below three characters.
     */
    @Test
    public void unknownQueryShowsNoResultRow() throws Exception {
        start(SearchActivity.class);
        type("Qx");
        // The widget's button beside the field.
        ((ViewGroup) searchField().getParent()).getChildAt(1).performClick();
        String noResults = activity.getString(R.string.search_noresults);
        assertTrue(TestSupport.idleUntil(() -> shows(noResults)));
    }

    /** Without an answer from the server, and offline, the local database is searched. */
    @Test
    public void searchFallsBackToLocalDatabase() throws Exception {
        start(StartActivity.class);
        server.stop();
        type("Terrassenschrauben");
        assertTrue(TestSupport.idleUntil(() -> shows("Terrassenschrauben Edelstahl A2")));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        type("Wasserwaage");
        assertTrue(TestSupport.idleUntil(() -> shows("Wasserwaage Aluminium")));
    }
}
