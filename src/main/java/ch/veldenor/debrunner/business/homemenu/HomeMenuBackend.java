/*
 * Keeps the ordered list of home menu entries, loading it once from SharedPreferences as Gson JSON
 * or, when nothing is stored, from a fixed default set. getOrderedMenuItems caches the loaded list
 * in currentList, and swapPositions, shuffleItems and saveCurrentMenuList all work on that same
 * instance, so they need getOrderedMenuItems to have run first. saveCurrentMenuList writes the
 * current positions back as ranks for the next load.
 */
package ch.veldenor.debrunner.business.homemenu;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides access to the persistence of the home menu
 */
public class HomeMenuBackend {

    /**
     * Preferences key under which the whole menu list is stored as one JSON array.
     */
    private static final String SP_KEY_JSON_LIST = "homeMenuJsonList";
    private static HomeMenuBackend ourInstance;
    private Context context;

    private ObservableArrayList<HomeMenuEntry> currentList = null;
    private SharedPreferences sharedPreferences;

    private HomeMenuBackend(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }

    /**
     * The first call's preferences and context are kept; arguments of later calls are ignored.
     */
    public static HomeMenuBackend getInstance(SharedPreferences sharedPreferences, Context context) {
        if (ourInstance == null) {
            ourInstance = new HomeMenuBackend(sharedPreferences, context);
        }
        return ourInstance;
    }

    /**
     * Loads only on the first call; later calls return the cached instance, so views bound to it
     * see swaps and shuffles made here.
     */
    public ObservableArrayList<HomeMenuEntry> getOrderedMenuItems() {
        ObservableArrayList<HomeMenuEntry> menuEntryList = getCurrentList();
        if (menuEntryList == null) {
            menuEntryList = loadMenuItemsWithFallback();
            currentList = menuEntryList;
        }
        return menuEntryList;
    }

    /**
     * Builds a fresh list on each call: the default entries with a home entry inserted at index 0,
     * independent of any saved order.
     */
    public ObservableArrayList<HomeMenuEntry> getSideMenuItems() {
        ObservableArrayList<HomeMenuEntry> sideMenuItems = createDefaultMenuItems();
        sideMenuItems.add(0, new HomeMenuEntry(context, HomeMenuEntry.ID_HOME,0));
        return sideMenuItems;
    }

    public void swapPositions(int positionA, int positionB) {
        Collections.swap(currentList, positionA, positionB);
    }

    public void shuffleItems() {
        ObservableArrayList<HomeMenuEntry> newItems = new ObservableArrayList<>();
        newItems.addAll(createDefaultMenuItems());
        Collections.shuffle(newItems);
        // Clears and refills the cached instance instead of replacing it, so observers of the list
        // from getOrderedMenuItems get the new order; nothing is saved here.
        currentList.clear();
        currentList.addAll(newItems);

    }

    /**
     * Default entries carry fixed order ranks that stay in use until a saved list replaces them.
     */
    private ObservableArrayList<HomeMenuEntry> createDefaultMenuItems() {
        ObservableArrayList<HomeMenuEntry> menuEntries = new ObservableArrayList<>();
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_PRODUCTS, 0));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_SCAN, 1));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_BASKET, 2));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_MY_ARTICLES, 3));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_ACTIONS, 4));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_LOCATION, 6));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_USER_DATA, 7));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_JOBS, 8));
        menuEntries.add(new HomeMenuEntry(context, HomeMenuEntry.ID_GERAET, 9));

        return menuEntries;
    }

    /**
     * Saves the current order etc. to the SP
     */
    public void saveCurrentMenuList() {
        // Set order rank
        for (int i = 0; i < currentList.size(); i++) {
            // Rank becomes the list position; after swapping positions 0 and 2, the entry now
            // first gets rank 0.
            HomeMenuEntry item = currentList.get(i);
            item.setOrderRank(i);
        }
        List<HomeMenuEntry> list = new ArrayList<>();
        list.addAll(currentList);

        Gson gson = new Gson();
        String jsonString = gson.toJson(currentList);
        // commit writes synchronously, so the order is stored before this method returns.
        sharedPreferences.edit().putString(SP_KEY_JSON_LIST, jsonString).commit();

    }

    private ObservableArrayList<HomeMenuEntry> getCurrentList() {
        return currentList;
    }

    private ObservableArrayList<HomeMenuEntry> loadMenuItemsWithFallback() {
        ObservableArrayList<HomeMenuEntry> menuEntries = loadMenuItemsFromSharedPrefs();
        if (menuEntries == null) {
            menuEntries = createDefaultMenuItems();
        }
        return menuEntries;
    }

    private ObservableArrayList<HomeMenuEntry> loadMenuItemsFromSharedPrefs() {
        ObservableArrayList<HomeMenuEntry> result = null;
        String jsonList = sharedPreferences.getString(SP_KEY_JSON_LIST, null);
        if (jsonList != null) {
            Gson gson = new Gson();
            // TypeToken keeps the element type that erasure would drop, so Gson builds
            // HomeMenuEntry objects for the list.
            Type listType = new TypeToken<ArrayList<HomeMenuEntry>>() {
            }.getType();
            ArrayList<HomeMenuEntry> listMenuItems = gson.fromJson(jsonList, listType);
            // Sorted with HomeMenuEntry's own ordering before being wrapped in an observable list.
            Collections.sort(listMenuItems);
            ObservableArrayList<HomeMenuEntry> observableList = new ObservableArrayList<>();
            observableList.addAll(listMenuItems);

            result = observableList;
        }

        return result;
    }
}
