package ch.veldenor.debrunner.views.basket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.user.UserBackend;

/** What the basket tests do on the screen as a user: open the baskets from home, read, tap, pick a date. */
public final class BasketScreens {

    /** The screens started through start(), ended by newProcess(). */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private BasketScreens() {
    }

    /** Starts the activity of the intent as the system would, and keeps it to be ended after the test. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(screen);
        return screen.get();
    }

    /** Ends the screens started through start(), then TestSupport.newProcess. */
    public static void newProcess() throws Exception {
        // Ending the screens stops their availability polls, which would run on into later tests.
        for (ActivityController<?> screen : STARTED) {
            screen.pause().stop().destroy();
        }
        STARTED.clear();
        TestSupport.newProcess();
    }

    /**
     * Answers to an earlier test's requests and its AsyncTasks can arrive after its end and make
     * the database, user and basket singletons again, with that test's context and files. None of
     * them is made by the application's start, so they are dropped before a test.
     */
    public static void dropLeftovers() throws Exception {
        OpenHelperManager.setHelper(null);
        TestSupport.dropStatic(DatabaseAccessBackend.class);
        TestSupport.dropStatic(UserBackend.class);
        TestSupport.dropStatic(BasketBackend.class);
    }

    /**
     * Like TestSupport.idleUntil, but waits up to 30 seconds: a basket sync takes a chain of
     * requests and database tasks, several seconds under Robolectric.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            if (TestSupport.idleUntil(condition)) {
                return true;
            }
        }
        return false;
    }

    /** Logs in, opens the home screen and taps its basket tile; returns the started basket screen. */
    public static Activity openBaskets(String custNo, String user) throws Exception {
        TestSupport.logIn(custNo, user, "secret");
        return openBaskets(start(StartActivity.class, null));
    }

    /** Logs max in and opens his seed basket "Wankdorf Etappe 1" once its lines show; returns the basket screen. */
    public static Activity openSeedBasket() throws Exception {
        Activity baskets = openBaskets("10001", "max");
        assertTrue(shows(baskets, "Wankdorf Etappe 1"));
        TestSupport.clickText(baskets, "Wankdorf Etappe 1");
        assertTrue(shows(baskets, "Holzschrauben Senkkopf verzinkt 4.0 x 40 mm"));
        return baskets;
    }

    /** Taps the basket tile of the home screen; returns the started basket screen. */
    public static Activity openBaskets(StartActivity start) throws Exception {
        TestSupport.idleUntil(() -> true);
        TestSupport.clickText(start, "Warenkorb");
        Intent next = shadowOf(start).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Waits until the screen shows the text. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        return idleUntil(() -> TestSupport.shows(activity, text));
    }

    /** Clicks the delete button of the list row that shows the text. */
    public static void clickDeleteOf(Activity activity, String text) throws InterruptedException {
        View view = TestSupport.findText(activity.getWindow().getDecorView(), text);
        while (view.findViewById(R.id.deletebutton) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.deletebutton).performClick();
        TestSupport.idleUntil(() -> true);
    }

    /** The first visible EditText after the visible text label, in layout order. */
    public static EditText fieldAfter(Activity activity, String label) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        boolean seen = false;
        for (View view : views) {
            if (seen && view instanceof EditText) {
                return (EditText) view;
            }
            seen |= view instanceof TextView && label.contentEquals(((TextView) view).getText());
        }
        return null;
    }

    private static void collect(View root, List<View> views) {
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    collect(((ViewGroup) root).getChildAt(i), views);
                }
            }
        }
    }

    /** Touches the field, as a finger does before typing, and types the text into it. */
    public static void type(EditText field, String text) {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        field.setText(text);
    }

    /** The last shown dialog that still shows, or null. */
    public static Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                top = dialog;
            }
        }
        return top;
    }

    /** The texts of the dialog on top, or an empty list when none shows. */
    public static List<String> dialogTexts() {
        Dialog dialog = topDialog();
        return dialog == null ? new ArrayList<>() : TestSupport.texts(dialog.getWindow().getDecorView());
    }

    /** Waits until the dialog on top shows the text. */
    public static boolean dialogShows(String text) throws InterruptedException {
        return TestSupport.idleUntil(() -> dialogTexts().contains(text));
    }

    /** Taps the button with that text of the dialog on top. */
    public static void dialogButton(String text) throws InterruptedException {
        TestSupport.clickText(topDialog().getWindow().getDecorView(), text);
    }

    /** The first day at least three days ahead (past every earliest-date rule) that falls on one of the days. */
    public static LocalDate dayAhead(DayOfWeek... days) {
        LocalDate day = LocalDate.now().plusDays(3);
        while (!Arrays.asList(days).contains(day.getDayOfWeek())) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** Opens the delivery date chooser (showing current), sets the day in its picker and confirms. */
    public static void pickDeliveryDate(Activity activity, String current, LocalDate day) throws InterruptedException {
        TestSupport.clickText(activity, current);
        AlertDialog dialog = (AlertDialog) topDialog();
        DatePicker picker = TestSupport.findFirst(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> true);
    }
}
