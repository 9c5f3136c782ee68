package ch.veldenor.debrunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.app.Dialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.business.database.DatabaseSyncBackend;
import stubserver.StubServer;

/**
 * Helpers shared by the tests: Robolectric keeps static fields between tests, so the app's
 * singletons are dropped after each one, and the next test's application starts as a new process.
 */
public final class TestSupport {

    private static final String[] SINGLETONS = {
            "business.homemenu.HomeMenuBackend", "business.user.UserBackend",
            "business.app.AppSettingsBackend", "business.database.DatabaseAccessBackend",
            "business.database.DatabaseSyncBackend", "business.search.SearchBackend",
            "business.myarticles.MyArticlesBackend", "business.product.ProductBackend",
            "business.MainSlider.MainSliderBackend", "business.geraeteverwaltung.GeraeteverwaltungBackend",
            "business.AlertManager", "commons.DebrunnerRestClient", "commons.ResponseManager",
            "commons.Utils", "commons.CommissionsHandler", "business.scan.ScanBackend",
            "views.homemenu.MainSliderFragment", "business.basket.BasketBackend"};

    private TestSupport() {
    }

    /**
     * Ends a test as a process end would: the main looper runs a second longer, so that answers
     * still under way arrive in this test, then the app's singletons, ORMLite's shared helper
     * (still open on this test's file) and the local broadcast receivers are dropped, since
     * Robolectric keeps static fields, threads and the looper between tests.
     */
    public static void newProcess() throws Exception {
        settle();
        OpenHelperManager.setHelper(null);
        dropStatic(LocalBroadcastManager.class);
        for (String name : SINGLETONS) {
            dropStatic(Class.forName("ch.veldenor.debrunner." + name));
        }
        // The current activity and the loading dialog with its counter.
        for (String name : new String[]{"currentActivity", "progressDialog", "loadingCounter"}) {
            Field field = DebrunnerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == int.class ? (Object) 0 : null);
        }
    }

    /**
     * Runs the main looper for a second, so that the answers and database tasks still under way
     * end in this test and not in the next one (Robolectric keeps the looper and the threads).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the app anew: drops its singletons and runs the application's onCreate, as a new process would. */
    public static void restartApp() throws Exception {
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Drops the class's static fields of its own type: its singleton. */
    public static void dropStatic(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds or twenty seconds have passed. The looper's
     * clock moves on as the time passes, so that delayed work (also on background loopers, such as
     * Picasso's) runs as on a device.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Starts the replacement server from its seed at the port that the app's BASE_URL names. */
    public static StubServer startServer() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.BASE_URL)).getPort();
        StubServer server = StubServer.start(port, SEED);
        return server;
    }

    private static final Path SEED = Paths.get("stubs/server/seed.json");

    /** The replacement server's seed, for a test to change and hand to restartServer. */
    public static JsonObject seed() throws Exception {
        return JsonParser.parseString(Files.readString(SEED)).getAsJsonObject();
    }

    /** Stops the server and starts it again at the same port from the given seed. */
    public static StubServer restartServer(StubServer server, JsonObject seed) throws Exception {
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        int port = server.port();
        server.stop();
        return StubServer.start(port, file);
    }

    /** The bytes that a GET of the URL answers. */
    public static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Downloads the German product database from the server through the app's DatabaseSyncBackend. */
    public static void downloadProductDatabase() throws InterruptedException {
        boolean[] done = {false};
        DatabaseSyncBackend.getInstance(RuntimeEnvironment.getApplication()).startDatabaseUpdate("de",
                new DatabaseSyncBackend.DatabaseUpdateCallback() {
                    @Override
                    public void onProgress(double progress) {
                    }

                    @Override
                    public void onResult() {
                        done[0] = true;
                    }

                    @Override
                    public void onError() {
                    }
                });
        idleUntil(() -> done[0]);
    }

    /** True when the app counts the user as logged in (the "loggedIN" preference is 1). */
    public static boolean loggedIn() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("loggedIN", 0) == 1;
    }

    /** The first visible TextView under root that shows the text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under root (visible or not) of the given type, or null. */
    public static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = findFirst(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every visible text under root (also empty ones), in layout order. */
    public static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (root instanceof TextView) {
            found.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** True when a visible view of the activity shows the text. */
    public static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Waits until a view under root shows the text, clicks the nearest clickable view holding it
     * and runs the main looper on for a moment.
     */
    public static void clickText(View root, String text) throws InterruptedException {
        assertTrue("no view shows " + text + " in " + texts(root), idleUntil(() -> findText(root, text) != null));
        View view = findText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idleUntil(() -> true);
    }

    /** clickText on the activity's screen. */
    public static void clickText(Activity activity, String text) throws InterruptedException {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** True when an open dialog shows the text. */
    public static boolean dialogShows(String text) {
        return dialogWith(text) != null;
    }

    /** The latest showing dialog that holds the given text, or null. */
    public static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Every EditText under root, in layout order. */
    public static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText) {
            found.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(editTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Logs in as a user would: opens UserDataActivity, types customer number, user name and
     * password, presses the login button and waits for the answer. Returns the activity.
     */
    public static Activity logIn(String customerNumber, String user, String password) throws Exception {
        Activity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        idleUntil(() -> true);
        List<EditText> fields = editTexts(activity.getWindow().getDecorView());
        fields.get(0).setText(customerNumber);
        fields.get(1).setText(user);
        fields.get(2).setText(password);
        activity.findViewById(R.id.regbutton).performClick();
        idleUntil(TestSupport::loggedIn);
        return activity;
    }

    /** Opens the home screen, taps the tile with the given text and returns the intent it started (or null). */
    public static Intent tapHomeTile(String text) throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idleUntil(() -> true);
        clickText(start, text);
        return shadowOf(start).getNextStartedActivity();
    }

    /** Builds the activity that a tile started, as the system would from its intent. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        assertNotNull("nothing was started", intent);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idleUntil(() -> true);
        return controller;
    }
}
