/*
 * Holds app-wide settings: the language, the stay-logged-in flag, slider visibility, and the
 * database version and timestamp. Changing slider visibility refreshes the live slider fragment at
 * once, if one exists.
 */
package ch.veldenor.debrunner.model.app;

import ch.veldenor.debrunner.views.homemenu.MainSliderFragment;

import java.util.Locale;

public class AppSettings {

    private String  language;
    private boolean stayLoggedIn = false;
    private boolean showSliderOnHomescreen;

    private int databaseVersion;
    private String databaseTimestamp;

    /**
     * The language must already be set, because new Locale(null) throws NullPointerException.
     */
    public Locale getLocale(){
        return new Locale(language);
    }
    public void setLanguageWithLocale(Locale value) {language = value.getLanguage(); }

    public String getLanguage() { return language; }
    public void setLanguage(String value) { language = value; }

    public boolean isStayLoggedIn() { return stayLoggedIn; }
    public void setStayLoggedIn(boolean value) { stayLoggedIn = value; }

    public boolean isShowSliderOnHomescreen() {
        return showSliderOnHomescreen;
    }
    public void setShowSliderOnHomescreen(boolean showSliderOnHomescreen) {
        this.showSliderOnHomescreen = showSliderOnHomescreen;
        // getInstance may return null when no slider fragment exists, so the update runs only for
        // a live instance.
        if (MainSliderFragment.getInstance() != null) {
            MainSliderFragment.getInstance().update();
        }
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }
    public void setDatabaseVersion(int value) {
        databaseVersion = value;
    }

    public String getDatabaseTimestamp() {
        return databaseTimestamp;
    }
    public void setDatabaseTimestamp(String value) {
        databaseTimestamp = value;
    }
}
