package ch.veldenor.debrunner;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.veldenor.debrunner.activities.start.StartActivity;

/** Helpers of the tests that run a job from a home tile with the product database on the device. */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    /**
     * Runs the main looper for a second, so that the answers and database tasks still under way
     * end in this test and not in the next one (Robolectric keeps the looper and the threads).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the app anew: drops its singletons and runs the application's onCreate, as a new process would. */
    public static void restartApp() throws Exception {
        TestSupport.newProcess();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Clicks the nearest clickable view that holds the given text. */
    public static void click(Activity activity, String text) {
        StartActivityTest.clickText(activity, text);
    }

    /** Opens the home screen, taps the tile with the given text and returns the intent it started (or null). */
    public static Intent tapHomeTile(String text) throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.idleUntil(() -> true);
        StartActivityTest.clickText(start, text);
        return Shadows.shadowOf(start).getNextStartedActivity();
    }

    /** Builds the activity that a tile started, as the system would from its intent. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        assertNotNull("nothing was started", intent);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestSupport.idleUntil(() -> true);
        return controller;
    }

    /** The first visible view of the activity that shows the text, or null. */
    public static View viewShowing(Activity activity, String text) {
        List<TextView> views = StartActivityTest.findTexts(activity.getWindow().getDecorView(), text);
        return views.isEmpty() ? null : views.get(0);
    }

    /** True when a visible view of the activity shows the text, after the pending frames have been drawn. */
    public static boolean shows(Activity activity, String text) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return !StartActivityTest.findTexts(activity.getWindow().getDecorView(), text).isEmpty();
    }
}
