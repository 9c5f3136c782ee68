/*
 * Data-binding model for the menu order screen that delegates to the HomeMenuBackend singleton
 * built from the default shared preferences. It loads the ordered entries once in the constructor,
 * forwards swaps to the backend and asks the backend to persist the current order when the screen
 * stops.
 */
package ch.veldenor.debrunner.views.homemenusettings;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.homemenu.HomeMenuBackend;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public class HomeMenuSettingsViewModel extends BaseObservable {
    private ObservableArrayList<HomeMenuEntry> menuEntryList;
    private HomeMenuBackend backend;

    public HomeMenuSettingsViewModel(Context context) {
        backend = HomeMenuBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context), context);
        menuEntryList = backend.getOrderedMenuItems();
    }

    @Bindable
    public ObservableArrayList<HomeMenuEntry> getMenuEntryList() { return menuEntryList; }

    public void setMenuEntryList(ObservableArrayList<HomeMenuEntry> list) { this.menuEntryList = list; }

    /**
     * Indices are positions in the displayed list; the backend does the reordering.
     */
    public void swapPositions(int i, int j) {
        backend.swapPositions(i, j);
    }

    public void onStop() {
        backend.saveCurrentMenuList();
    }

}
