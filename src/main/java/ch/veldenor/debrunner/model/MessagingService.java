/*
 * Turns incoming push messages into local broadcast intents and stores each new push token in the
 * default shared preferences. A ConfirmID in the message data marks a transfer. A ReservationID
 * marks a reservation only while no activity is in the foreground.
 */
package ch.veldenor.debrunner.model;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.DebrunnerApplication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String transferId = remoteMessage.getData().get("ConfirmID");
        String reservationId = remoteMessage.getData().get("ReservationID");

        // This action survives only when neither branch below runs, for example when a
        // ReservationID arrives while an activity is in the foreground.
        Intent intent = new Intent("indent_message_received");

        boolean inForeground = DebrunnerApplication.foregroundActivityRef != null;

        if (transferId != null) {
            intent.putExtra("ConfirmID", Integer.valueOf(transferId));
            intent.setAction("indent_push_transfer");
        }

        // This runs after the transfer check, so when both ids arrive in the background, the
        // reservation action replaces the transfer action and both extras remain.
        if (reservationId != null && !inForeground) {
            intent.putExtra("ReservationID", Integer.valueOf(reservationId));
            intent.setAction("indent_push_reservation");
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onNewToken(String s) {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("MESSAGE_TOKEN", s).apply();
    }
}
