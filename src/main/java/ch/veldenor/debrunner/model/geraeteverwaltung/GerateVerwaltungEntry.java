/*
 * Describes one tile of the device management menu as a bindable model: an integer id chosen from
 * the constants below drives two switches, one mapping it to a drawable icon and one to a string
 * resource for the label. Views bound through data binding read getIconId and getTextId, so both
 * switches must cover every id the menu uses. An id outside 0 to 12 makes either getter throw. The
 * context is held only so that the confirmations icon can look up the current user data.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.model.user.UserData;

public class GerateVerwaltungEntry extends BaseObservable {

    /**
     * Ids 0 to 12 are contiguous, and each is matched by a case in both switches. A new id needs a
     * case in each, or its getters throw.
     */
    public static final int ID_TRANSFER = 0;
    public static final int ID_MYDEVICES = 1;
    public static final int ID_MYVEHICLES = 2;
    public static final int ID_MYCONTAINERS = 3;
    public static final int ID_PAIRING = 4;

    public static final int ID_OVERVIEW = 5;
    public static final int ID_TRACKER = 6;
    public static final int ID_TRACKER_ACTIVATE = 7;
    public static final int ID_DATASHEET = 8;
    public static final int ID_CONFIRMATIONS = 9;
    public static final int ID_HISTORY = 10;
    public static final int ID_HISTORY_TEMPLATE = 11;
    public static final int ID_RESERVATIONS = 12;
    private int id;
    /**
     * Used only by getIconId, to reach the user backend for the confirmations tile.
     */
    private Context context;

    public GerateVerwaltungEntry(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * A new id takes effect on the next call to either getter; nothing here notifies bound views
     * of the change.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public int getIconId() {

        switch (this.id) {
            case ID_TRANSFER:
                return R.drawable.dashboard_transfer;
            case ID_MYDEVICES:
                return R.drawable.dashboard_meine_gerate;
            case ID_MYVEHICLES:
                return R.drawable.dashboard_truck;
            case ID_MYCONTAINERS:
                return R.drawable.dashboard_container;
            case ID_PAIRING:
                return R.drawable.dashboard_pairing;
            case ID_OVERVIEW:
                return R.drawable.werkzeuge_uebersicht;
            case ID_TRACKER:
                return R.drawable.dashboard_tracker;
            case ID_TRACKER_ACTIVATE:
                return R.drawable.tracker_activate;
            case ID_DATASHEET:
                return R.drawable.datasheet;
            // The confirmations icon is the only one that depends on state. It reads the user data
            // on every call and picks the push variant only when both conditions hold: 3 open
            // confirmations with SRM notifications on gives open_confirmations_push, while 3 with
            // notifications off, or 0 with them on, gives the plain icon.
            case ID_CONFIRMATIONS:

                UserData userData = UserBackend.getInstance(context).getUserData().get();
                if (userData.getOpenConfirmations() > 0 && userData.getUseSrmNotifications()) {
                    return R.drawable.open_confirmations_push;
                }
                return R.drawable.open_confirmations;

            case ID_HISTORY:
                return R.drawable.history;
            case ID_HISTORY_TEMPLATE:
                return R.drawable.history_template;
            case ID_RESERVATIONS:
                return R.drawable.dashboard_reservation;
            // An unknown id fails with an exception whose message carries the id, rather than
            // showing an empty tile.
            default:
                throw new RuntimeException("Unsupported Menu Item - ID: " + getId());
        }
    }

    @Bindable
    public int getTextId() {

        switch (this.id) {
            case ID_TRANSFER:
                return R.string.menu_transfer;
            case ID_MYDEVICES:
                return R.string.menu_mytools;
            case ID_MYVEHICLES:
                return R.string.menu_myvehicles;
            case ID_MYCONTAINERS:
                return R.string.menu_mycontainers;
            case ID_PAIRING:
                return R.string.menu_pairing;
            case ID_OVERVIEW:
                return R.string.menu_alltools;
            case ID_TRACKER:
                return R.string.menu_tracker;
            case ID_TRACKER_ACTIVATE:
                return R.string.menu_tracker_activate;
            case ID_DATASHEET:
                return R.string.menu_datasheet;
            case ID_CONFIRMATIONS:
                return R.string.menu_confirmations;
            case ID_HISTORY:
                return R.string.menu_service;
            case ID_HISTORY_TEMPLATE:
                return R.string.menu_audit_record;
            case ID_RESERVATIONS:
                return R.string.reservation_items;
            default:
                throw new RuntimeException("Unsupported Menu Item - ID: " + getId());
        }
    }
}
