/*
 * Fetches tools, vehicles, containers, trackers, datasheets, confirmations, history entries,
 * history templates and reservations through the backend and shows them as one bindable list that
 * can be filtered by a search text. Each load method first checks that the device is online, then
 * passes an OnResultCallback. In most cases the callback puts the result into allItems, refills
 * allItemsCache with the same entries, hides the loading dialog and calls notifyChange.
 * allItemsCache keeps the unfiltered result, and setSearchText rebuilds allItems from it, so a
 * search always starts from the last loaded data. The combined loader chains the tool, vehicle and
 * container requests one after another, using the once and onceAgain flags.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVToolItemClicked;

public class GeraeteverwaltungMyToolsViewModel extends BaseObservable {

    /**
     * List bound to the view through getAllItems. Loaders replace it or refill it, and searching
     * narrows it down.
     */
    private ObservableArrayList<GVToolVehicleContainerItem> allItems;
    /**
     * Unfiltered entries of the last load. The reference is never reassigned, only cleared and
     * refilled, so it survives every load and search.
     */
    private ObservableArrayList<GVToolVehicleContainerItem> allItemsCache;
    protected IOnGVToolItemClicked itemClickListener;
    /**
     * Holds the text exactly as passed to setSearchText. Lowercasing there happens only on the
     * parameter, so the getter returns the original case.
     */
    private String searchText;
    private Context context;
    /**
     * Set by setSearchText and cleared by getSearchText once it has restored the full list for an
     * empty text.
     */
    private boolean searched;
    // vehicles and containers are only requested once per load
    private boolean once = false;
    /**
     * Guards the container request in the combined loader, the same way once guards the vehicle
     * request. Both are reset at the start of each combined load.
     */
    private boolean onceAgain = false;

    /**
     * Both lists start empty, so getAllItems never returns null before the first load finishes.
     */
    public GeraeteverwaltungMyToolsViewModel(IOnGVToolItemClicked clickListener, Context context) {
        this.itemClickListener = clickListener;
        allItems = new ObservableArrayList<>();
        allItemsCache = new ObservableArrayList<>();
        this.context = context;
    }

    /**
     * Offline, it makes no request and shows the no-internet dialog instead. Online, the result
     * replaces allItems and is copied into allItemsCache.
     */
    public void getToolsByType(String category, String id, String idType, boolean bySystem) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getTools(category, id, idType, bySystem, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                // The list object handed back by the backend becomes allItems itself. addAll then
                // copies its entries into the cache, so filtering allItems later leaves the cache
                // intact.
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                // The loading dialog is hidden before notifyChange, so the view updates after the
                // dialog is gone.
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Same flow as getToolsByType, except that bySystem decides whether the result is shown at
     * all.
     */
    public void getVehiclesByType(String category, String id, String idType, boolean bySystem) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getVehicles(category, id, idType, bySystem, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                // When bySystem is true, both lists stay as they were and only the loading dialog
                // is hidden.
                if (!bySystem) {
                    allItems = data;
                    allItemsCache.clear();
                    allItemsCache.addAll(allItems);
                    notifyChange();
                }
                DebrunnerActivity.hideLoadingDialog();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Container counterpart of getVehiclesByType: when bySystem is true, the lists are not
     * touched.
     */
    public void getContainersByType(String category, String id, String idType, boolean bySystem) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getContainers(category, id, idType, bySystem, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                if (!bySystem) {
                    allItems = data;
                    allItemsCache.clear();
                    allItemsCache.addAll(allItems);
                    notifyChange();
                }
                DebrunnerActivity.hideLoadingDialog();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Takes no bySystem flag, so every result replaces the shown list.
     */
    public void getDatasheetByType(String category, String id, String idType) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getDatasheet(category, id, idType, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * confirmationID is not sent to the backend. It only decides whether a local broadcast follows
     * the update.
     */
    public void getConfirmationsByType(String category, String id, String idType, int confirmationID) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getConfirmations(category, id, idType, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
                // The broadcast is sent only for a positive ID, after the list and notifyChange
                // are done. With 0 or a negative ID, no broadcast is sent.
                if (confirmationID > 0) {
                    Intent intent = new Intent( "indent_confirmationss_loaded" );
                    LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
                }
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Loads history entries, which replace the list unconditionally, as datasheets do.
     */
    public void getHistoryByType(String category, String id, String idType) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getHistory(category, id, idType, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Loads history templates, which replace the list the same way as history entries.
     */
    public void getHistoryTemplateByType(String category, String id, String idType) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getHistoryTemplate(category, id, idType, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * Mirrors getConfirmationsByType: a positive reservationID adds a local broadcast with its own
     * action string once the list is updated.
     */
    public void getReservationsByType(String category, String id, String idType, int reservationID) {
        if (Utils.getInstance().isDeviceOnline()) {
        GeraeteverwaltungBackend.getInstance(context).getReservations(category, id, idType, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
            @Override
            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                allItems = data;
                allItemsCache.clear();
                allItemsCache.addAll(allItems);
                DebrunnerActivity.hideLoadingDialog();
                notifyChange();
                if (reservationID > 0) {
                    Intent intent = new Intent( "indent_reservations_loaded" );
                    LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
                }
            }
        });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    /**
     * byQRScanned is passed to the backend. When it is true, the callback leaves both lists
     * unchanged and only hides the loading dialog.
     */
    public void getTrackers (String assetId, String assetType, boolean byQRScanned) {
        if (Utils.getInstance().isDeviceOnline()) {
            GeraeteverwaltungBackend.getInstance(context).getTrackers(assetId, assetType, byQRScanned, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                @Override
                public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                    // Only when byQRScanned is false does the tracker result replace the list and
                    // trigger notifyChange.
                    if (!byQRScanned) {
                        allItems = data;
                        allItemsCache.clear();
                        allItemsCache.addAll(allItems);
                        notifyChange();
                    }
                    DebrunnerActivity.hideLoadingDialog();
                }
            });
        }
    }

    /**
     * Builds one list of tools, then vehicles, then containers. Each request starts from inside
     * the previous callback, so the entries always appear in that order. Unlike the single-type
     * loaders, this one clears and refills the existing allItems object instead of replacing it.
     * onlyReserable keeps only entries whose reservation flag is set. onlyDepartment narrows the
     * merged list to the user's department. With byQRScanned true, all three requests still run,
     * but none of their results is added to the lists.
     */
    public void getAllToolsContainersAndVerhicleByType(String toolType, String vehicleType, String containerType, String toolId, String vehicleId, String containerId, String toolIdType, String vehicleIdType, String containerIdType, boolean byQRScanned, boolean onlyDepartment, boolean onlyReserable) {
        if (Utils.getInstance().isDeviceOnline()) {
            // Resetting both flags lets the first tool result of this call start the vehicle
            // request again. Without the reset, a second call would never fetch vehicles or
            // containers.
            once = false;
            onceAgain = false;
            GeraeteverwaltungBackend.getInstance(context).getTools(toolType, toolId, toolIdType, byQRScanned, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                @Override
                public void onResult(ObservableArrayList<GVToolVehicleContainerItem> data) {
                    if (!byQRScanned) {
                        // The existing list is cleared rather than swapped, so the tool stage
                        // starts from an empty list and later stages append to it.
                        allItems.clear();
                        // For example, three tools of which one allows reservation leave one entry
                        // when onlyReserable is true, and all three when it is false.
                        if (onlyReserable) {
                            for (GVToolVehicleContainerItem itm : data) {
                                if (itm.getTool().getReservationAllowed()) {
                                    allItems.add(itm);
                                }
                            }
                        }
                        else {
                            allItems.addAll(data);
                        }
                        allItemsCache.clear();
                        allItemsCache.addAll(allItems);
                    }
                    // Vehicles and containers are requested only on the first tool result of each
                    // call of this method.
                    if (!once) {
                        once = true;
                        // Vehicle entries are appended to allItems, so the tool entries from the
                        // first stage stay in front of them.
                        GeraeteverwaltungBackend.getInstance(context).getVehicles(vehicleType, vehicleId, vehicleIdType, byQRScanned, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                            @Override
                            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> dataVeh) {
                                if (!byQRScanned) {
                                    if (onlyReserable) {
                                        for (GVToolVehicleContainerItem itm : dataVeh) {
                                            if (itm.getVehicle().getReservationAllowed()) {
                                                allItems.add(itm);
                                            }
                                        }
                                    }
                                    else {
                                        allItems.addAll(dataVeh);
                                    }
                                    // The cache is refreshed after each stage, so it always holds
                                    // the merged list built so far.
                                    allItemsCache.clear();
                                    allItemsCache.addAll(allItems);
                                }
                                if (!onceAgain) {
                                    onceAgain = true;
                                    // Containers are requested only from the vehicle callback,
                                    // which makes the order tools, vehicles, containers.
                                    GeraeteverwaltungBackend.getInstance(context).getContainers(containerType, containerId, containerIdType, byQRScanned, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                                        @Override
                                        public void onResult(ObservableArrayList<GVToolVehicleContainerItem> dataContainer) {
                                            if (!byQRScanned) {
                                                if (onlyReserable) {
                                                    for (GVToolVehicleContainerItem itm : dataContainer) {
                                                        if (itm.getContainer().getReservationAllowed()) {
                                                            allItems.add(itm);
                                                        }
                                                    }
                                                }
                                                else {
                                                    // Containers come last, after which allItems holds
                                                    // all three types.
                                                    allItems.addAll(dataContainer);
                                                }
                                                allItemsCache.clear();
                                                allItemsCache.addAll(allItems);
                                                // This is the only notifyChange in the chain, so the
                                                // view is told once, when all three stages are
                                                // merged.
                                                notifyChange();
                                            }
                                            // keep only items of the current user's department
                                            if (onlyDepartment) {
                                                // Rebuilds the list from allItemsCache. Only tools,
                                                // vehicles and containers carry a department ID. Any
                                                // other type keeps itemDepartmentID 0, so it stays
                                                // only when the user's department ID is also 0.
                                                UserData currUserData = UserBackend.getInstance(context).getUserData().get();
                                                // The user's department ID is compared with each
                                                // item's ID. For example, with user department 5, a
                                                // tool in department 5 stays and a vehicle in
                                                // department 3 is dropped.
                                                int departmentID = currUserData.getDepartmentID();
                                                // The rebuild reads from allItemsCache, so allItems
                                                // can be cleared first without losing entries.
                                                allItems.clear();
                                                for (int j = 0; j < allItemsCache.size(); j++) {
                                                    GVToolVehicleContainerItem itm = allItemsCache.get(j);
                                                    int itemDepartmentID = 0;
                                                    switch (itm.getType()) {
                                                        case GVToolVehicleContainerItem.TYPE_TOOL:
                                                            itemDepartmentID = itm.getTool().departmentID;
                                                            break;
                                                        case GVToolVehicleContainerItem.TYPE_VEHICLE:
                                                            itemDepartmentID = itm.getVehicle().departmentID;
                                                            break;
                                                        case GVToolVehicleContainerItem.TYPE_CONTAINER:
                                                            itemDepartmentID = itm.getContainer().departmentID;
                                                            break;
                                                    }
                                                    if (departmentID == itemDepartmentID) {
                                                        allItems.add(itm);
                                                    }
                                                }
                                                // The cache now holds only the department's items,
                                                // so a later search, or clearing the search, works
                                                // only on this narrowed set.
                                                allItemsCache.clear();
                                                allItemsCache.addAll(allItems);
                                            }
                                            // The loading dialog is hidden only when the container
                                            // stage finishes, after the optional department
                                            // filter.
                                            DebrunnerActivity.hideLoadingDialog();
                                        }
                                    });
                                }
                            }

                        });
                    }
                }
            });
        }
        else
            AlertManager.getInstance(context).showDialog( R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok );
    }

    @Bindable
    public ObservableArrayList<GVToolVehicleContainerItem> getAllItems() {
        return this.allItems;
    }

    /**
     * Assigns the list without calling notifyChange and without touching allItemsCache. Clearing a
     * later search restores from the cache, not from this list.
     */
    public void setAllItems(ObservableArrayList<GVToolVehicleContainerItem> allItems) {
        this.allItems = allItems;
    }

    @Bindable
    public IOnGVToolItemClicked getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(IOnGVToolItemClicked itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A getter with a side effect. When the text is empty and a search was applied, it copies the
     * cache back into allItems and notifies. A null text returns null and changes nothing.
     */
    @Bindable
    public String getSearchText() {
        if (searchText != null) {
            if (searchText.equals("") && searched) {
                // searched is cleared before notifyChange, so when the binding reads the text
                // again it does not repeat the restore.
                searched = false;
                allItems.clear();
                allItems.addAll(allItemsCache);
                notifyChange();
            }
        }
        return searchText;
    }

    /**
     * The text must not be null, since equals is called on it. Rebuilds allItems from
     * allItemsCache: an empty text restores every cached entry, any other text keeps entries whose
     * fields contain it, ignoring case.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        searched = true;
        allItems.clear();
        if (!searchText.equals("")) {
            // Example: "BOSCH" becomes "bosch", which matches a tool whose brand is "Bosch Ltd"
            // once that brand is lowercased too.
            searchText = searchText.toLowerCase();
            // The filter runs over the cache rather than over allItems, so each query starts from
            // the full load. A search for "b" after "bo" still finds entries that "bo" excluded.
            for (GVToolVehicleContainerItem itm : allItemsCache) {
                // The type selects the payload. Any other code never matches. An item whose
                // payload for its own type is null is skipped.
                switch (itm.getType()) {
                    case GVToolVehicleContainerItem.TYPE_TOOL:
                        if (itm.getTool() != null) {
                            // A tool matches if any of seven text fields contains the query. Each
                            // getter must return a non-null string for toLowerCase to run.
                            if (itm.getTool().getModel().toLowerCase().contains(searchText)
                                    || itm.getTool().getBrand().toLowerCase().contains(searchText)
                                    || itm.getTool().getSerialNumber().toLowerCase().contains(searchText)
                                    || itm.getTool().getDeviceNumber().toLowerCase().contains(searchText)
                                    || itm.getTool().getWarehousePosition().toLowerCase().contains(searchText)
                                    || itm.getTool().getComment().toLowerCase().contains(searchText)
                                    || itm.getTool().getSeller().toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_VEHICLE:
                        if (itm.getVehicle() != null) {
                            // A vehicle is compared on six fields, including its chassis and
                            // control-sign numbers.
                            if (itm.getVehicle().getModel().toLowerCase().contains(searchText)
                                    || itm.getVehicle().getBrand().toLowerCase().contains(searchText)
                                    || itm.getVehicle().getControlSign().toLowerCase().contains(searchText)
                                    || itm.getVehicle().getDeviceNumber().toLowerCase().contains(searchText)
                                    || itm.getVehicle().getChassisNumber().toLowerCase().contains(searchText)
                                    || itm.getVehicle().getRootNumber().toLowerCase().contains(searchText)) {

                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_CONTAINER:
                        if (itm.getContainer() != null) {
                            // A container is compared only on its name and comment.
                            if (itm.getContainer().getName().toLowerCase().contains(searchText)
                                    || itm.getContainer().getComment().toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_TRACKER:
                        if (itm.getTracker() != null) {
                            // A tracker matches on its model, asset name or brand.
                            if (itm.getTracker().getModel().toLowerCase().contains(searchText)
                                    || itm.getTracker().getAssetName().toLowerCase().contains(searchText)
                                    || itm.getTracker().getBrand().toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_DATASHEET:
                        if (itm.getDatasheet() != null) {
                            // Datasheet fields are read directly rather than through getters, and
                            // the same case-insensitive containment applies.
                            if (itm.getDatasheet().name.toLowerCase().contains(searchText)
                                    || itm.getDatasheet().description.toLowerCase().contains(searchText)
                                    || itm.getDatasheet().fileName.toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_CONFIRMATION:
                        if (itm.getConfirmation() != null) {
                            // A confirmation is found by the name or type of its asset.
                            if (itm.getConfirmation().assetName.toLowerCase().contains(searchText)
                                    || itm.getConfirmation().assetType.toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_HISTORY:
                        if (itm.getHistory() != null) {
                            // A history entry is found by its item name or comment.
                            if (itm.getHistory().itemName.toLowerCase().contains(searchText)
                                    || itm.getHistory().comment.toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_HISTORY_TEMPLATE:
                        if (itm.getHistoryTemplate() != null) {
                            // A history template is found by its name or comment.
                            if (itm.getHistoryTemplate().name.toLowerCase().contains(searchText)
                                    || itm.getHistoryTemplate().comment.toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                    case GVToolVehicleContainerItem.TYPE_RESERVATION:
                        if (itm.getReservation() != null) {
                            // A reservation matches on emName or on the combined text from
                            // getItemsSearch.
                            if (itm.getReservation().emName.toLowerCase().contains(searchText)
                                    || itm.getReservation().getItemsSearch().toLowerCase().contains(searchText)) {
                                allItems.add(itm);
                            }
                        }
                        break;
                }
            }
        }
        else {
            allItems.addAll(allItemsCache);
        }
        // Called on both paths, so the view updates both after narrowing and after restoring the
        // full list.
        notifyChange();
    }
}
