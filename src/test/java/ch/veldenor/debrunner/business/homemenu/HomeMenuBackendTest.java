/*
 * Checks the home menu order that HomeMenuBackend keeps in the default preferences. A saved order
 * must survive a simulated process restart, and the side menu must keep its own fixed order
 * whatever was saved. Each test gets the backend through getInstance with the application and its
 * preferences, and tearDown resets the process state.
 */
package ch.veldenor.debrunner.business.homemenu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuBackendTest {

    private Context context;
    private SharedPreferences preferences;

    @After
    public void tearDown() throws Exception {
        TestSupport.newProcess();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Reduces the entries to their ids, so a whole order compares in one assertEquals.
     */
    private static List<Integer> ids(List<HomeMenuEntry> entries) {
        List<Integer> ids = new ArrayList<>();
        for (HomeMenuEntry entry : entries) {
            ids.add(entry.getId());
        }
        return ids;
    }

    @Test
    public void savedOrderSurvivesRestart() throws Exception {
        HomeMenuBackend backend = HomeMenuBackend.getInstance(preferences, context);
        // The default order is the known starting point for the swap below.
        assertEquals(List.of(1, 2, 3, 4, 5, 9, 7, 8, 10), ids(backend.getOrderedMenuItems()));
        // Swaps the first and last of the nine positions, ids 1 and 10.
        backend.swapPositions(0, 8);
        backend.saveCurrentMenuList();

        // Simulates a new process before the backend is asked for the order again.
        TestSupport.newProcess();
        List<HomeMenuEntry> reloaded = HomeMenuBackend.getInstance(preferences, context).getOrderedMenuItems();
        assertEquals(List.of(10, 2, 3, 4, 5, 9, 7, 8, 1), ids(reloaded));
    }

    @Test
    public void sideMenuStartsWithHomeAndIgnoresSavedOrder() throws Exception {
        HomeMenuBackend backend = HomeMenuBackend.getInstance(preferences, context);
        backend.getOrderedMenuItems();
        backend.shuffleItems();
        backend.saveCurrentMenuList();
        // Whatever order was shuffled and saved, the side menu shows id 0 first and then the
        // default order.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 9, 7, 8, 10), ids(backend.getSideMenuItems()));
    }
}
