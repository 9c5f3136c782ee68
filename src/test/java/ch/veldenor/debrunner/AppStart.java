package ch.veldenor.debrunner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.StubServer;

/**
 * Not a test: the README's start command. Starts the replacement server (stubs/server) at the port
 * of BASE_URL, then StartActivity (and DebrunnerApplication from the manifest) under Robolectric,
 * prints the texts on the screen, writes target/start.png and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestSupport.startServer();
        try {
            show();
        } finally {
            server.stop();
        }
    }

    private static void show() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Slides and pictures arrive from the server while the main looper runs.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("=== StartActivity shows:");
        printTexts(root);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("=== and a dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        TestSupport.texts(view).stream().filter(text -> !text.isEmpty()).forEach(System.out::println);
    }
}
