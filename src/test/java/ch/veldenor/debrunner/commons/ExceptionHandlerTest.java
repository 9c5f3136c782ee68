/*
 * Checks the uncaught-exception handler end to end. crash() makes the handler deal with an
 * exception while a StartActivity runs and captures the activity it starts before exiting.
 * answerReport() restarts StartActivity with that intent and answers the error report dialog. A
 * sent report must reach the stub server as exactly one error log holding the exception message. A
 * cancelled report must send nothing and leave the next crash handled the same way.
 */
package ch.veldenor.debrunner.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    /**
     * Lets the handler of a started StartActivity handle an uncaught exception, with the process
     * exit it ends with turned into an exception, and returns the activity it starts (or null).
     */
    private static Intent crash(String message) {
        // The handler is built from a running activity, so one is set up first.
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Kept so the finally block restores it whatever the handler throws.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission keeps Robolectric and the rest of the test running under
            // the replaced manager.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Called directly on the current thread instead of installing the handler and really
            // throwing.
            new ExceptionHandler(activity).uncaughtException(Thread.currentThread(), new IllegalStateException(message));
        } catch (SecurityException exited) {
            // the process would end here
        } finally {
            System.setSecurityManager(previous);
        }
        // The intent the handler started, or null when it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Restarts StartActivity with the intent and answers its error dialog with the given button. */
    private static void answerReport(Intent restart, int button) throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class, restart).setup().get();
        TestSupport.idleUntil(() -> true);
        String send = activity.getString(R.string.send_errorhandler);
        // The report dialog is found by the text of its positive button, since other dialogs from
        // the start may also be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && send.contentEquals(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText())) {
                ((AlertDialog) dialog).getButton(button).performClick();
                return;
            }
        }
        throw new AssertionError("no error report dialog");
    }

    @Test
    public void crashRestartsStartAndSentReportReachesServer() throws Exception {
        Intent restart = crash("boom at the counter");
        assertNotNull(restart);
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        answerReport(restart, DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestSupport.idleUntil(() -> server.errorLogs().size() == 1));
        assertTrue(server.errorLogs().get(0).contains("boom at the counter"));
    }

    @Test
    public void cancelSendsNothingAndNextCrashRestartsAgain() throws Exception {
        // Cancelling the first report must not stop the handler from restarting the app at the
        // second crash.
        answerReport(crash("first"), DialogInterface.BUTTON_NEGATIVE);
        Intent again = crash("second");
        assertNotNull(again);
        answerReport(again, DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestSupport.idleUntil(() -> !server.errorLogs().isEmpty()));
        // Idles once more after the first log arrives, so a second upload coming late would still
        // show in the count of 1.
        TestSupport.idleUntil(() -> true);
        assertEquals(1, server.errorLogs().size());
        assertTrue(server.errorLogs().get(0).contains("second"));
    }
}
