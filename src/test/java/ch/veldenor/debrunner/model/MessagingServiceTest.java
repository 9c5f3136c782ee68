/*
 * Checks MessagingService against the stub server under Robolectric. A token received before login
 * must be registered for the device once the user logs in. A confirmation message must make the
 * app announce freshly loaded user data through a local broadcast. A reservation message must open
 * the tool management screen only when the app is in the background. setUp creates the service
 * after setting a device id, and receive() feeds it data messages built from a bundle.
 */
package ch.veldenor.debrunner.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private StubServer server;
    private MessagingService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // a device always has an ANDROID_ID; Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        service = Robolectric.buildService(MessagingService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    /** Hands the service a data message as firebase would. */
    private void receive(String key, String id) {
        Bundle data = new Bundle();
        data.putString(key, id);
        // The message carries only the one data key given.
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void tokenIsRegisteredAfterLogin() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        // The token comes before login, so the service has to keep it until a user is logged in.
        service.onNewToken("fcm:token/1+2");
        TestSupport.logIn("10001", "max", "secret");
        // Registration is asynchronous, so the stub server is polled until it holds the token for
        // that customer and user.
        assertTrue(TestSupport.idleUntil(() -> "fcm:token/1+2".equals(server.notificationToken(10001, "max"))));
        // The device entry joins the id set in setUp, the token and the language de.
        assertEquals("[Device[deviceId=a1b2c3d4e5f60718, notificationToken=fcm:token/1+2, language=de]]",
                server.devices(10001, "max").toString());
    }

    @Test
    public void confirmationMessageReloadsUserDataOfOpenApp() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        TestSupport.logIn("10001", "max", "secret");
        // An atomic holder, because the anonymous receiver writes it and the wait lambda reads it,
        // and both need an effectively final reference.
        AtomicInteger loaded = new AtomicInteger();
        BroadcastReceiver counter = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loaded.incrementAndGet();
            }
        };
        // The local broadcast manager is obtained through the service's context.
        LocalBroadcastManager.getInstance(service).registerReceiver(counter, new IntentFilter("indent_userdata_loaded"));
        receive("ConfirmID", "5");
        assertTrue(TestSupport.idleUntil(() -> loaded.get() > 0));
        // Unregistered so the counter does not outlive the test.
        LocalBroadcastManager.getInstance(service).unregisterReceiver(counter);
    }

    @Test
    public void reservationMessageOpensToolManagementOnlyInBackground() throws Exception {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        TestSupport.idleUntil(() -> true);
        // getNextStartedActivity removes the intent it returns, so the empty loop ends once the
        // queue has been drained.
        while (shadowOf(start.get()).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        receive("ReservationID", "7");
        TestSupport.idleUntil(() -> true);
        // With the start screen in the foreground, the reservation opens nothing.
        assertNull(shadowOf(start.get()).getNextStartedActivity());

        // Pausing and stopping the only screen puts the app in the background for the second
        // message.
        start.pause().stop();
        receive("ReservationID", "7");
        TestSupport.idleUntil(() -> true);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GeraeteVerwaltungActivity.class.getName(), next.getComponent().getClassName());
        // The reservation id reaches the opened screen as an int extra, 7 here.
        assertEquals(7, next.getIntExtra("ReservationID", 0));
    }
}
