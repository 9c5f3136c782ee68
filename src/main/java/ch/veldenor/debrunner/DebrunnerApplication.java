/*
 * Runs app-wide startup and tracks which activity is visible. On process start, onCreate stores
 * the application as the static context, registers itself for activity lifecycle events, and then
 * calls performLogin. That method sets up shared helpers and either restores a saved login or
 * deletes stored login data, depending on the stay-logged-in setting. When a restored login
 * fetches user data, the data is saved and a local broadcast announces it. Started activities are
 * held weakly in foregroundActivityRef so other code can reach the visible screen without keeping
 * it alive.
 */
package ch.veldenor.debrunner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserLoginData;

import java.lang.ref.WeakReference;

public class DebrunnerApplication extends Application implements Application.ActivityLifecycleCallbacks {
  public static final String PREF_KEY_LAST_LOGIN = "LAST_LOGIN";

  public static final String INDENT_KEY_USERDATA_LOADED = "indent_userdata_loaded";
  public static final String INDENT_KEY_CONFIRMATIONS_LOADED = "indent_confirmationss_loaded";
  public static final String INDENT_KEY_RESERVATIONS_LOADED = "indent_reservations_loaded";
  public static final String INDENT_KEY_PUSH_RESERVATION = "indent_push_reservation";
  public static final String INDENT_KEY_PUSH_TRANSER = "indent_push_transfer";
  public static final String INDENT_KEY_PUSH_DEFAULT = "indent_message_received";
  public static final String INDENT_EXTRA_RESERVATION_ID = "ReservationID";
  public static final String INDENT_EXTRA_CONFIRM_ID = "ConfirmID";

  public static WeakReference<Activity> foregroundActivityRef;

  private static Context mContext;

  public static Context getContext() {
    return mContext;
  }

  public void performLogin() {
    // Both helpers are created with the application context, which outlives any single activity.
    Utils.createInstance(getApplicationContext());
    DebrunnerRestClient.createInstance(getApplicationContext());

    // check and start up login
    AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
    AppSettings settings = appSettingsBackend.getAppSettings().get();

    // A null settings object is treated like stay-logged-in being off, so the stored login data is
    // deleted.
    if (settings != null && settings.isStayLoggedIn()) {
      UserBackend userBackend = UserBackend.getInstance(getApplicationContext());
      UserLoginData userLoginData = userBackend.loadUserLoginData();

      if (userLoginData != null) {
        DebrunnerRestClient.getInstance().setAuthentication(userLoginData);
        userBackend.getUserLoginData();

        // remember last login
        long epoch = System.currentTimeMillis() / 1000;
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong(PREF_KEY_LAST_LOGIN, epoch).apply();

        // start updating the user data
        userBackend.getUserData(new UserBackend.LoadUserDataCallback() {
          @Override
          public void onResult(UserData userData) {
            userBackend.saveUserData(userData);
            // Receivers must register for this action through LocalBroadcastManager to hear it,
            // and the intent carries no extras.
            Intent intent = new Intent(INDENT_KEY_USERDATA_LOADED);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
          }

          @Override
          public void onError(int errorCode) {
            // nothing we can do here
          }
        });
      }

    } else {
      UserBackend.getInstance(getApplicationContext()).deleteLoginData();
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Assigned first so getContext returns the application from here on; before onCreate runs it
    // returns null.
    mContext = this;

    registerActivityLifecycleCallbacks(this);

    performLogin();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // this is the currently visible activity
    foregroundActivityRef = new WeakReference<>(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // only clear the reference if the stopped activity is the current one
    if (foregroundActivityRef != null && foregroundActivityRef.get() == activity) {
      foregroundActivityRef = null;
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
