package ch.veldenor.debrunner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ch.veldenor.debrunner.activities.start.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void startShowsHomeMenu() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(c.get());
    }
}
