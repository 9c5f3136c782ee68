package ch.veldenor.debrunner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
            "views.homemenu.MainSliderFragment"};

    private TestSupport() {
    }

    /** Drops every singleton of the app, as a new process would start without them. */
    public static void newProcess() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName("ch.veldenor.debrunner." + name);
            for (Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds or ten seconds have passed. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
