/*
 * Checks the home screen without the replacement server. On the default phone screen each of nine
 * tile labels shows exactly once, and the Kontodaten tile starts UserDataActivity. On a large
 * landscape screen the Kontodaten tile, found inside home_menu_rv, has a height and starts the
 * same activity. Each test builds StartActivity and idles the main looper once so posted work
 * runs. tearDown then resets the app as a new process would.
 */
package ch.veldenor.debrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() throws Exception {
        // Must run after every test, because Robolectric keeps static fields and the singletons
        // built here would otherwise carry over.
        TestSupport.newProcess();
    }

    @Test
    public void homeShowsTilesAndUserDataTileOpensUserData() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        for (String tile : new String[]{"Produkte", "Scannen", "Warenkorb", "Meine Artikel", "Aktionen",
                "Standorte", "Kontodaten", "Jobs", "Geräteverwaltung"}) {
            // Asserting a count of exactly 1 fails both when a label is missing (0) and when it is
            // shown twice (2).
            assertEquals(tile, 1, Collections.frequency(TestSupport.texts(root), tile));
        }
        TestSupport.clickText(activity, "Kontodaten");
        // Pops the intent Robolectric recorded for the click; null means nothing was started, and
        // assertNotNull reports that before getComponent could throw.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserDataActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-large-land-mdpi")
    public void tabletHomeShowsTilesWithAHeightAndATileOpensItsScreen() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The side menu lists the entries too; the tile is the one in the centre column's grid.
        View tile = TestSupport.findText(activity.findViewById(R.id.home_menu_rv), "Kontodaten");
        // The label is a TextView inside the tile, so the loop climbs to the first clickable
        // ancestor, whose click starts the screen.
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        // A height of 0 would mean the tile is laid out collapsed even though it still answers a
        // click.
        assertTrue("tile height " + tile.getHeight(), tile.getHeight() > 0);
        tile.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserDataActivity.class.getName(), next.getComponent().getClassName());
    }
}
