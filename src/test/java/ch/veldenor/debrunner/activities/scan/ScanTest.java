/*
 * Tests the scan screen. A code from a camera capture result, or one typed into the hand-scanner
 * field, becomes a basket line in the app's local database, which the tests read directly. Codes
 * are found by EAN table, by replacement and by article number. An unknown code shows a message
 * and adds nothing. With the My articles switch on, quantity and commission come from the
 * customer's My article. Closing the screen uploads the basket, which the stub server then reports
 * as an open basket for the customer.
 */
package ch.veldenor.debrunner.activities.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.model.basket.BasketItem;
import stubserver.BasketRoutes;
import stubserver.StubServer;

/**
 * A fixed 360 by 640 dp screen keeps the scanned product's name in a visible view for
 * TestSupport.shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ScanTest {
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

    /** Opens the scan screen for anna, who has no basket on the server, so the basket holds only what is scanned. */
    private static ActivityController<ScanActivity> openScan() throws Exception {
        TestSupport.logIn("10002", "anna", "secret");
        return TestSupport.open(ScanActivity.class, TestSupport.tapHomeTile("Scannen"));
    }

    private static List<BasketItem> basketItems() {
        try {
            // Every row of the local basket table is read. Checked exceptions are wrapped as
            // unchecked so the helper can be called inside idleUntil lambdas.
            return DatabaseAccessBackend.getInstance(RuntimeEnvironment.getApplication()).getHelper().getBasketItemDao().queryForAll();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Integer> articleNumbers() {
        List<Integer> numbers = new ArrayList<>();
        for (BasketItem item : basketItems()) {
            numbers.add(item.getArticleNumber());
        }
        // Sorting makes comparisons independent of the order in which lines were stored.
        Collections.sort(numbers);
        return numbers;
    }

    /** Types the code into the hand-scanner field and ends it as the scanner does. */
    private static void handScan(Activity scan, String code) {
        EditText field = scan.findViewById(R.id.handscannerinput);
        field.setText(code);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void cameraScanOfSeededEanPutsArticleIntoBasketAndSyncsOnClose() throws Exception {
        // anna has no basket yet: the scan makes one.
        ActivityController<ScanActivity> controller = openScan();
        ScanActivity scan = controller.get();
        // This button starts the camera capture for a result instead of scanning itself.
        scan.findViewById(R.id.button).performClick();
        Intent request = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(SmallCaptureActivity.class.getName(), request.getComponent().getClassName());

        // What zxing's capture activity returns for a read code.
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "7612345000015").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        // The test waits for the line to be stored before checking which article it is.
        assertTrue(TestSupport.idleUntil(() -> basketItems().size() == 1));
        assertEquals(List.of(20000001), articleNumbers());
        assertTrue(TestSupport.idleUntil(() -> {
            // Idling inside the condition gives the screen time to draw the product name between
            // checks.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return TestSupport.shows(scan, "Holzschrauben Senkkopf verzinkt 4.0 x 30 mm");
        }));

        // Closing the screen uploads the new basket (its line follows with the next sync).
        controller.pause().stop().destroy();
        // After the screen is destroyed, the stub server must report exactly one open basket for
        // customer 10002.
        assertTrue(TestSupport.idleUntil(() -> BasketRoutes.openBaskets(server, 10002).size() == 1));
    }

    @Test
    public void handScannerCodesAreFoundByEanTableReplacementAndArticleNumber() throws Exception {
        ScanActivity scan = openScan().get();
        // Each code is waited for before the next is typed, so the count rises one at a time.
        handScan(scan, "7612346000014");
        assertTrue(TestSupport.idleUntil(() -> basketItems().size() == 1));
        handScan(scan, "7612345099989");
        assertTrue(TestSupport.idleUntil(() -> basketItems().size() == 2));
        handScan(scan, "20000011");
        assertTrue(TestSupport.idleUntil(() -> basketItems().size() == 3));
        // The three codes, found in three different ways, resolve to three different articles;
        // sorted, they give these numbers.
        assertEquals(List.of(20000001, 20000011, 20000041), articleNumbers());
    }

    @Test
    public void unknownCodeShowsMessageAndLeavesBasketEmpty() throws Exception {
        ScanActivity scan = openScan().get();
        handScan(scan, "4000000000006");
        // The message names the typed code.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Zum Code 4000000000006 wurde kein Produkt gefunden.")));
        // The basket is checked only after the message appears, so the lookup has finished.
        assertEquals(0, basketItems().size());
    }

    @Test
    public void withMyArticlesQuantitiesTheScanTakesQuantityAndCommissionOfTheMyArticle() throws Exception {
        ScanActivity scan = openScan().get();
        // The customer's My articles, asked for at login, are stored before the user scans.
        TestSupport.settle();
        // This switch makes the scan use the My article's quantity and commission, as the test
        // name says.
        scan.findViewById(R.id.switch2).performClick();
        handScan(scan, "7612345000022");
        assertTrue(TestSupport.idleUntil(() -> basketItems().size() == 1));
        BasketItem item = basketItems().get(0);
        assertEquals(20000002, item.getArticleNumber());
        // The quantity is 4 instead of one unit per scan, and the commission text is taken from
        // the My article.
        assertEquals(4, item.getQuantity());
        assertEquals("Beschläge", item.getCommissionText());
    }
}
