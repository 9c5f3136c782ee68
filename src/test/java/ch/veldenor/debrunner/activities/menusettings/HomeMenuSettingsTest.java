/*
 * Drags the first row of the home-menu settings list with synthetic touch events, restarts the
 * app, and checks that the start screen shows the tiles in the new order. homeTiles builds a
 * StartActivity and sorts the known tile names by their on-screen row, then by column, which gives
 * reading order. touch sends one event of a gesture at the list's horizontal middle, then advances
 * the main looper so the list can respond before the next event arrives.
 */
package ch.veldenor.debrunner.activities.menusettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuSettingsTest {

    /**
     * These are the nine names homeTiles sorts. findText can return null, so a name that is not on
     * the start screen ends in a NullPointerException at getLocationOnScreen.
     */
    private static final String[] TILES = {"Produkte", "Scannen", "Warenkorb", "Meine Artikel", "Aktionen",
            "Standorte", "Kontodaten", "Jobs", "Geräteverwaltung"};

    @Before
    public void setUp() throws Exception {
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.newProcess();
    }

    /** The tile names as the home screen shows them, in reading order. */
    private static List<String> homeTiles() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs pending main-thread work so the tiles are laid out before their positions are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> order = new ArrayList<>(List.of(TILES));
        // Sorts by y, then x. For example, tiles at (0,0), (180,0) and (0,200) sort to that order:
        // the two in the top row come first, left one before right.
        order.sort(Comparator.comparingInt((String tile) -> location(start, tile)[1]).thenComparingInt(tile -> location(start, tile)[0]));
        return order;
    }

    private static int[] location(StartActivity start, String tile) {
        int[] xy = new int[2];
        // getLocationOnScreen writes x to index 0 and y to index 1, matching the indices the sort
        // uses.
        TestSupport.findText(start.getWindow().getDecorView(), tile).getLocationOnScreen(xy);
        return xy;
    }

    private static void touch(RecyclerView list, int action, float y, long downTime) {
        // Every event of one gesture passes the same downTime, so the list treats them as a single
        // touch. Metastate 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, list.getWidth() / 2f, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        // Advancing the looper 20 ms after each event lets time pass between events, as it does
        // for a real finger.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    @Test
    public void tileDraggedOnTheSettingsScreenKeepsItsPlaceAfterARestart() throws Exception {
        // The settings screen is reached as a user would reach it: through the Kontodaten tile and
        // the customize-start-screen entry, with the started intent opened by hand.
        UserDataActivity userData = TestSupport.open(UserDataActivity.class, TestSupport.tapHomeTile("Kontodaten")).get();
        TestSupport.clickText(userData, "Startbildschirm anpassen");
        ActivityController<HomeMenuSettingsActivity> settings = TestSupport.open(HomeMenuSettingsActivity.class,
                shadowOf(userData).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // Long press on "Produkte" (row 0), then drag it down past two rows and let go.
        RecyclerView list = settings.get().findViewById(R.id.home_menu_order_rv);
        View first = list.getChildAt(0);
        float y = first.getTop() + first.getHeight() / 2f;
        // The press is held at the centre of row 0.
        long downTime = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, y, downTime);
        // Holding for one second is longer than the platform's long-press timeout, so the gesture
        // becomes a drag instead of a scroll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int step = 1; step <= 25; step++) {
            // Each of the 25 steps moves 2.2/25 of a row height. With 100 px rows, each step is
            // 8.8 px and the total is 220 px, past two row centres.
            touch(list, MotionEvent.ACTION_MOVE, y + step * first.getHeight() * 2.2f / 25, downTime);
        }
        // Lifting at the final offset drops "Produkte" at index 2.
        touch(list, MotionEvent.ACTION_UP, y + first.getHeight() * 2.2f, downTime);
        // The settings screen goes through pause, stop and destroy before the restart, as it would
        // when the user leaves it.
        settings.pause().stop().destroy();

        TestSupport.restartApp();
        // "Produkte" has moved two places down, and the two tiles it passed have each moved up
        // one.
        assertEquals(List.of("Scannen", "Warenkorb", "Produkte", "Meine Artikel", "Aktionen", "Standorte", "Kontodaten",
                "Jobs", "Geräteverwaltung"), homeTiles());
    }
}
