/*
 * Models one home-screen or side-menu entry for Android data binding: the integer id picks the
 * dashboard icon, side-menu icon and label resource through parallel switch statements, orderRank
 * fixes the position through compareTo, and visible is an observable property. The three resource
 * getters accept only ids 0 to 10 and throw a RuntimeException for anything else. For the
 * ID_GERAET entry, the dashboard icon is read live from the UserBackend singleton through the
 * stored Context, so that lookup needs a non-null context.
 */
package ch.veldenor.debrunner.model.homemenu;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.model.user.UserData;

public class HomeMenuEntry extends BaseObservable implements Comparable<HomeMenuEntry> {

    /**
     * Each resource getter has a case for every id from 0 to 10, so a new id needs a case in all
     * three switches.
     */
    public static final int ID_HOME = 0;
    public static final int ID_PRODUCTS = 1;
    public static final int ID_SCAN = 2;
    public static final int ID_BASKET = 3;
    public static final int ID_MY_ARTICLES = 4;
    public static final int ID_ACTIONS = 5;
    public static final int ID_SETTINGS = 6;
    public static final int ID_USER_DATA = 7;
    public static final int ID_JOBS = 8;
    public static final int ID_LOCATION = 9;
    public static final int ID_GERAET = 10;

    /**
     * Read only by getIconId, which needs it to reach UserBackend for the ID_GERAET icon.
     */
    private transient Context context;
    private int id, orderRank;
    private boolean visible;

    /**
     * Leaves id and orderRank at 0 and visible false, so until the setters run the entry is hidden
     * and resolves to the ID_HOME resources.
     */
    public HomeMenuEntry(Context context) {
        this.context = context;
    }
    /**
     * Unlike the one-argument constructor, this starts the entry visible.
     */
    public HomeMenuEntry(Context context, int id, int orderRank) {
        this.context = context;
        this.id = id;
        this.orderRank = orderRank;
        visible = true;
    }

    public int getOrderRank() {
        return orderRank;
    }

    public void setOrderRank(int orderRank) {
        this.orderRank = orderRank;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True only for the ID_GERAET entry, which lets a layout treat that one entry differently.
     */
    @Bindable
    public boolean getIsGv() {
        return id == ID_GERAET;
    }

    /**
     * ID_SETTINGS returns the same drawable as ID_PRODUCTS here.
     */
    @Bindable
    public int getIconId() {
        switch (id) {
            case ID_HOME: return R.mipmap.ic_bws;
            case ID_PRODUCTS: return R.drawable.dashboard_produkte;
            case ID_SCAN: return R.drawable.dashboard_scanner;
            case ID_BASKET: return R.drawable.dashboard_warenkorb;
            case ID_MY_ARTICLES: return R.drawable.dashboard_meineartikel;
            case ID_ACTIONS: return R.drawable.dashboard_aktionen;
            case ID_SETTINGS: return R.drawable.dashboard_produkte;
            case ID_USER_DATA: return R.drawable.dashboard_kontodaten;
            case ID_JOBS: return R.drawable.dashboard_jobs;
            case ID_LOCATION: return R.drawable.dashboard_standorte;

            // The badge variant is chosen only when both conditions hold: 2 open confirmations
            // with notifications enabled gives the push icon, while 2 with notifications disabled
            // or 0 with them enabled gives the plain icon.
            case ID_GERAET:
            {
                UserData ud = UserBackend.getInstance(context).getUserData().get();
                if(ud.getOpenConfirmations() > 0 && ud.getUseSrmNotifications()) {
                    return R.drawable.dashboard_geraeteverwaltung_push;
                } else {
                    return R.drawable.dashboard_geraeteverwaltung;
                }
            }
            default: throw new RuntimeException("Unsupported Menu Item - ID: " + getId());
        }
    }

    /**
     * ID_SETTINGS has no statement of its own and falls through to the ID_USER_DATA icon.
     */
    @Bindable
    public int getIconIdSideMenu() {
        switch (id) {
            case ID_HOME: return R.drawable.menu_home;
            case ID_PRODUCTS: return R.drawable.menu_produkte;
            case ID_SCAN: return R.drawable.menu_scannen;
            case ID_BASKET: return R.drawable.menu_basket;
            case ID_MY_ARTICLES: return R.drawable.menu_meineartikel;
            case ID_ACTIONS: return R.drawable.menu_aktionen;
            case ID_SETTINGS:
            case ID_USER_DATA: return R.drawable.menu_userdata;
            case ID_JOBS: return R.drawable.menu_jobs;
            case ID_LOCATION: return R.drawable.menu_standorte;
            case ID_GERAET: return R.drawable.menu_geraeteverwaltung;
            default: throw new RuntimeException("Unsupported Menu Item - ID: " + getId());
        }
    }

    @Bindable
    public int getTextId() {
        switch (id) {
            case ID_HOME: return R.string.menu_home;
            case ID_PRODUCTS: return R.string.menu_products;
            case ID_SCAN: return R.string.menu_scan;
            case ID_BASKET: return R.string.menu_basket;
            case ID_MY_ARTICLES: return R.string.menu_my_articles;
            case ID_ACTIONS: return R.string.menu_action;
            case ID_SETTINGS: return R.string.menu_settings;
            case ID_USER_DATA: return R.string.menu_user_data;
            case ID_JOBS: return R.string.menu_jobs;
            case ID_LOCATION: return R.string.menu_location;
            case ID_GERAET: return R.string.menu_geraet;
            default: throw new RuntimeException("Unsupported Menu Item - ID: " + getId());
        }
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    /**
     * Only this setter calls notifyPropertyChanged, so only visibility changes reach bound views;
     * changing id or orderRank later does not refresh them.
     */
    @Bindable
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    /**
     * Sorts by ascending orderRank through subtraction: ranks 1 and 4 give -3, so the rank-1 entry
     * comes first, and equal ranks give 0.
     */
    public int compareTo(HomeMenuEntry toCompar) {
        return this.orderRank - toCompar.orderRank;
    }
}
