/*
 * Keeps the app settings in one ObservableField that is backed by JSON in shared preferences.
 * getAppSettings loads them lazily on first access: it parses the stored JSON with Gson, or builds
 * defaults when the key is absent. saveAppSettings serializes the current value back under the
 * same key, so defaults reach storage only once it is called. The singleton keeps the
 * SharedPreferences passed on the first getInstance call.
 */
package ch.veldenor.debrunner.business.app;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.model.app.AppSettings;

import com.google.gson.Gson;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class AppSettingsBackend {

    private static final String SP_KEY_JSON_APP_SETTINGS = "appSettings";

    private static AppSettingsBackend ourInstance;

    private SharedPreferences sharedPreferences;
    private ObservableField<AppSettings> appSettings;

    public static AppSettingsBackend getInstance(SharedPreferences sharedPreferences) {
        if (ourInstance == null) {
            ourInstance = new AppSettingsBackend(sharedPreferences);
        }
        return ourInstance;
    }

    private AppSettingsBackend(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        appSettings = new ObservableField<>();
    }

    public void saveAppSettings() {
        Gson gson = new Gson();
        String json = gson.toJson(appSettings.get());
        // commit writes synchronously before returning; its boolean result is not checked.
        sharedPreferences.edit().putString(SP_KEY_JSON_APP_SETTINGS, json).commit();
    }

    public ObservableField<AppSettings> getAppSettings() {
        // Callers always get the same ObservableField instance, so observers attached to it stay
        // valid after a load.
        if (appSettings.get() == null) {
            loadAppSettings();
        }
        return appSettings;
    }

    /**
     * Load app settings from json stored in shared preferences.
     * New default settings are created if no data was found.
     */
    private void loadAppSettings() {
        String json = sharedPreferences.getString(SP_KEY_JSON_APP_SETTINGS, null);
        if (json != null) {
            Gson gson = new Gson();
            AppSettings appSettings = gson.fromJson(json, AppSettings.class);
            this.appSettings.set(appSettings);
        } else {
            createNewAppSettings();
        }
    }

    private void createNewAppSettings() {
        AppSettings appSettings = new AppSettings();
        appSettings.setStayLoggedIn(true);
        appSettings.setShowSliderOnHomescreen(true);

        String language = Locale.getDefault().getLanguage();
        // Only de, fr and it are kept; any other device language, for example en, falls back to
        // de.
        if (!language.equals("de") && !language.equals("fr") && !language.equals("it")) {
            language = "de";
        }
        appSettings.setLanguage(language);


        this.appSettings.set(appSettings);
    }
}
