package ch.veldenor.debrunner.commons;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps an activity's base context so its resources resolve in the app language instead of the
 * device language. Used from DebrunnerActivity.attachBaseContext.
 */
public class DebrunnerContextWrapper extends ContextWrapper {

    public DebrunnerContextWrapper(Context base) {
        super(base);
    }

    /**
     * language is a two-letter code such as "de", "fr" or "it". Without one the context keeps the
     * device configuration.
     */
    public static Context wrap(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (language != null && !language.equals("")) {
            Locale locale = new Locale(language);
            // Also the process default, so formatting outside of resources follows the app language.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }
        return new DebrunnerContextWrapper(context);
    }
}
