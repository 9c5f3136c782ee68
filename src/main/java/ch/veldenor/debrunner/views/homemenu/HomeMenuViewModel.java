/*
 * Data-binding view model for the home menu. The constructor takes the ordered menu list from the
 * shared HomeMenuBackend, and the layout reads it along with the click listener through the
 * bindable getters. getDefaultMenuItems first applies the language stored in the app settings to
 * the default locale and the context's resource configuration. It then returns the backend's side
 * menu items, so texts resolved afterwards use that language.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.homemenu.HomeMenuBackend;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

import java.util.Locale;

    public class HomeMenuViewModel extends BaseObservable {
    
        private Context context;
        private HomeMenuBackend backend;
        private ObservableArrayList<HomeMenuEntry> menuEntryList;
        private IOnHomeMenuItemClicked clickListener;
    
        public HomeMenuViewModel(Context context, IOnHomeMenuItemClicked clickListener) {
            this.context = context;
    
            backend = HomeMenuBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context), context);
            // The list is read once here; a later replacement reaches the view only through
            // setMenuEntryList plus a notify call, since the setter sends no change notification.
            menuEntryList = backend.getOrderedMenuItems();
            this.clickListener = clickListener;
        }
    
        @Bindable
        public ObservableArrayList<HomeMenuEntry> getMenuEntryList() {
            return menuEntryList;
        }
    
        public void setMenuEntryList(ObservableArrayList<HomeMenuEntry> newCustomObservableList) {
            this.menuEntryList = newCustomObservableList;
        }
    
        @Bindable
        public IOnHomeMenuItemClicked getClickListener() {
            return clickListener;
        }
    
        public void setClickListener(IOnHomeMenuItemClicked clickListener) {
            this.clickListener = clickListener;
        }
    
        @Bindable
        public ObservableArrayList<HomeMenuEntry> getDefaultMenuItems() {
            AppSettings settings = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context)).getAppSettings().get();
            String currentLanguage = settings.getLanguage();
    
            // The setting is used as a bare language code, so the locale has no country part.
            Locale locale = new Locale(currentLanguage);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
        
            // Each time a binding reads this getter, the default locale and the app's resource
            // configuration are rewritten as a side effect.
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    
            return backend.getSideMenuItems();
        }
    
    }
