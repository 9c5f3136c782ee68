package ch.veldenor.debrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.newProcess();
    }

    /** Every visible TextView under root whose text equals the given one. */
    static List<TextView> findTexts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findTexts(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Clicks the nearest clickable view that holds the given text. */
    static void clickText(Activity activity, String text) {
        List<TextView> views = findTexts(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, !views.isEmpty());
        View view = views.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTilesAndUserDataTileOpensUserData() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        for (String tile : new String[]{"Produkte", "Scannen", "Warenkorb", "Meine Artikel", "Aktionen",
                "Standorte", "Kontodaten", "Jobs", "Geräteverwaltung"}) {
            assertEquals(tile, 1, findTexts(root, tile).size());
        }
        clickText(activity, "Kontodaten");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserDataActivity.class.getName(), next.getComponent().getClassName());
    }
}
