/*
 * Serves the screens that list, pair, transfer and document tools, vehicles, containers, trackers,
 * datasheets, confirmations, histories, history templates and reservations, through one shared
 * instance. It builds the menu from the current user's rights, keeps the items a screen has
 * selected so the next screen can read them, and sends asynchronous Retrofit requests whose
 * outcomes reach OnResultCallback instances as data, raw server codes, or the String and int
 * constants declared here. Each list fetch clears its own result cache, refills it on response and
 * rebuilds the one shared allItems list. getScannedTool must run before confirmedClicked, because
 * it stores the scanned code and the callback that confirmedClicked reports to.
 */
package ch.veldenor.debrunner.business.geraeteverwaltung;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.rest.RestAPIGerateVerwaltung;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;
import ch.veldenor.debrunner.model.geraeteverwaltung.ConfirmationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Container;
import ch.veldenor.debrunner.model.geraeteverwaltung.ContainerResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Datasheet;
import ch.veldenor.debrunner.model.geraeteverwaltung.DatasheetResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.EmListResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Employee;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;
import ch.veldenor.debrunner.model.geraeteverwaltung.History;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplate;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplateResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTypeResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ItemTypeResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationValidationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ScannedToolsResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;
import ch.veldenor.debrunner.model.geraeteverwaltung.ToolsResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.model.geraeteverwaltung.TrackerResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.Type;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadAttachmentRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadHistoryRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadImageRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadReservationRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadReservationValidationRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.ValidateReservationObject;
import ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle;
import ch.veldenor.debrunner.model.geraeteverwaltung.VehicleResult;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.UserData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeraeteverwaltungBackend {

    /**
     * String outcomes passed to String callbacks. confirmedClicked reports CONFIRM or RETOUR.
     * getEmList and getScannedTool report NOTIFY on success. All three report ERROR_ERROR on any
     * failure.
     */
    public static String CONFIRM = "confirm";
    public static String RETOUR = "retour";
    public static String NOTIFY = "notify";
    public static String ERROR_ERROR = "error";
    public static String NOINTERNET = "nointernet";
    /**
     * Int outcomes passed to Integer callbacks. Each method maps server codes to them differently.
     * sendPairingRequest turns 201, 202 and 203 into INSERTED_AND_CONNECTED, ALREADY_CONNECTED and
     * CONNECTED. sendTrackerLinkRequest and executeConfirmation turn 200 into CONNECTED.
     * sendLocateME turns 200 into INSERTED_AND_CONNECTED. saveHistory and registerTracker pass the
     * raw server code instead of these values.
     */
    public final static int ERROR = 0;
    public final static int INSERTED_AND_CONNECTED = 1;
    public final static int ALREADY_CONNECTED = 2;
    public final static int CONNECTED = 3;

    /**
     * The code given to getScannedTool, sent again by confirmedClicked as the item to transfer or
     * store.
     */
    private String scannedNumber;
    /**
     * The employee and item-kind flags below are written together by confirmedClicked and read
     * back through the matching getters. Until the first call, the strings read as "" and the
     * flags as false.
     */
    private String localEmployeeID;
    private String localEmployeeName;
    private boolean localIsTool;
    private boolean localIsVehicle;
    private boolean localIsContainer;
    private boolean localIsTracker;
    /**
     * Set by getScannedTool. confirmedClicked reports its outcome here rather than to a parameter,
     * so a scan must precede each confirmation.
     */
    private OnResultCallback<String> scannedcallback;

    /**
     * Null until the first getOrderedMenuItems call, which rebuilds it on every call; within this
     * class it is assigned only there.
     */
    private ObservableArrayList<GerateVerwaltungEntry> currentList = null;
    /**
     * Created lazily by getInstance and kept for the life of the process, together with the
     * Context it was first given.
     */
    private static GeraeteverwaltungBackend ourInstance;
    /**
     * Raw server results per category. Each is cleared when its fetch starts and refilled when a
     * response with data arrives; the getAll methods unwrap them.
     */
    private ObservableArrayList<ToolsResult> allToolsResult;
    private ObservableArrayList<VehicleResult> allVehicleResult;
    private ObservableArrayList<ContainerResult> allContainerResult;
    private ObservableArrayList<DatasheetResult> allDatasheetResult;
    private ObservableArrayList<ConfirmationResult> allConfirmationsResult;
    /**
     * One list shared by every fetch method. A rebuilding fetch clears and refills this same
     * instance and hands it to its callback, so a list a screen received earlier changes when a
     * later fetch rebuilds it.
     */
    private ObservableArrayList<GVToolVehicleContainerItem> allItems;
    private ObservableArrayList<TrackerResult> allTrackerResult;
    private ObservableArrayList<HistoryResult> allHistoryResult;
    private ObservableArrayList<HistoryTemplateResult> allHistoryTemplateResult;
    private ObservableArrayList<ReservationResult> allReservationsResult;
    /**
     * Replaced before every request by a new client from createWithToken, so each call picks up
     * whatever token the rest client holds at that moment.
     */
    private RestAPIGerateVerwaltung restAPIGerateVerwaltung;
    /**
     * The Context from the first getInstance call. It is used for string resources, menu entries
     * and UserBackend lookups.
     */
    private Context context;
    /**
     * Selections shared between screens, set through the setters. getScannedTool also overwrites
     * currentTool, currentVehicle and currentContainer from a scan result.
     */
    private Tool currentTool;
    /**
     * Replaced by getEmList or setCurrentEmList, and null until one of them runs.
     */
    private ObservableArrayList<Employee> emList;
    private Vehicle currentVehicle;
    private Tracker currentTracker;
    private Datasheet currentDatasheet;
    private Container currentContainer;
    private Confirmation currentConfirmation;
    private History currentHistory;
    private HistoryTemplate currentHistoryTemplate;
    private Reservation currentReservation;
    /**
     * Null until set. getItemTypes(callback) and getHistoryTypes(callback) replace these with
     * empty lists when the request starts and fill them when the response arrives.
     */
    private ObservableArrayList<Type> itemTypes;
    private ObservableArrayList<Type> historyTypes;


    /**
     * Returns the single instance. The Context argument is used only on the first call, and later
     * arguments are ignored.
     */
    public static GeraeteverwaltungBackend getInstance(Context c) {
        if (ourInstance == null)
            ourInstance = new GeraeteverwaltungBackend(c);
        return ourInstance;
    }

    /**
     * Creates every result list and allItems up front, so the getAll methods and the fetches never
     * see a null list. Selections, emList and the type lists stay null until assigned.
     */
    private GeraeteverwaltungBackend(Context c) {
        this.context = c;
        allToolsResult = new ObservableArrayList<>();
        allVehicleResult = new ObservableArrayList<>();
        allContainerResult = new ObservableArrayList<>();
        allDatasheetResult = new ObservableArrayList<>();
        allConfirmationsResult = new ObservableArrayList<>();
        allItems = new ObservableArrayList<>();
        allTrackerResult = new ObservableArrayList<>();
        allHistoryResult = new ObservableArrayList<>();
        allHistoryTemplateResult = new ObservableArrayList<>();
        allReservationsResult = new ObservableArrayList<>();
    }

    //creates the menu list from the current user's rights and caches it in currentList
    public ObservableArrayList<GerateVerwaltungEntry> getOrderedMenuItems() {
        // A fresh list is built on every call, so a change in user rights appears the next time
        // the menu is requested.
        currentList = loadMenuItemsWithFallback();
        return currentList;
    }

    // load the menu items with fallback
    private ObservableArrayList<GerateVerwaltungEntry> loadMenuItemsWithFallback() {
        // Delegates straight to createDefaultMenuItems, so the result always comes from the user's
        // rights.
        return createDefaultMenuItems();
    }

    // create the default menu items according to the user's rights
    private ObservableArrayList<GerateVerwaltungEntry> createDefaultMenuItems() {
        // Menu order follows insertion order, not the entry number; for example, ID_OVERVIEW is
        // added before ID_PAIRING.
        UserData userData = UserBackend.getInstance(context).getUserData().get();
        ObservableArrayList<GerateVerwaltungEntry> items = new ObservableArrayList<>();
        if (userData.getHasTransferRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_TRANSFER));
        }
        if (userData.getHasToolReadRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_MYDEVICES));
        }
        if (userData.getHasVehicleReadRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_MYVEHICLES));
        }
        if (userData.getHasContainerReadRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_MYCONTAINERS));
        }
        // ID_OVERVIEW appears as soon as any one of the tool, vehicle or container read rights is
        // present.
        if (userData.getHasToolReadRight() || userData.getHasVehicleReadRight() || userData.getHasContainerReadRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_OVERVIEW));
        }
        if (userData.getHasPairingRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_PAIRING));
        }
        // ID_TRACKER and ID_TRACKER_ACTIVATE are always added together, and only when the user has
        // tracker rights and tracking is enabled.
        if (userData.getHasTrackerRights() && userData.useTracker()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_TRACKER));
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_TRACKER_ACTIVATE));
        }
        // The datasheet entry needs both the read right and the datasheet feature flag. Either one
        // alone adds nothing.
        if (userData.getHasDatasheetReadRight() && userData.useDatasheet()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_DATASHEET));
        }
        // Confirmations depend only on the notification setting; no read right is checked.
        if (userData.getUseSrmNotifications()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_CONFIRMATIONS));
        }
        if (userData.getHasHistoryReadRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_HISTORY));
        }
        // Like datasheets, the history-template entry needs both the right and the feature flag.
        if (userData.getHasHistoryTemplateReadRight() && userData.useHistorytemplate()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_HISTORY_TEMPLATE));
        }
        // Reservations are shown only with the edit right; no read right is checked for them.
        if (userData.getHasReservationsEditRight()) {
            items.add(new GerateVerwaltungEntry(context, GerateVerwaltungEntry.ID_RESERVATIONS));
        }
        return items;
    }

    // get selected tool
    public Tool getCurrentTool() {
        return currentTool;
    }

    // set selected tool
    public void setCurrentTool(Tool currentTool) {
        this.currentTool = currentTool;
    }

    // get selected employee list
    public ObservableArrayList<Employee> getCurrentEmList() {
        return emList;
    }

    // set the selected employee list
    public void setCurrentEmList(ObservableArrayList<Employee> emList) {
        this.emList = emList;
    }

    // get selected vehicle
    public Vehicle getCurrentVehicle() {
        return currentVehicle;
    }

    // set selected vehicle
    public void setCurrentVehicle(Vehicle currentVehicle) {
        this.currentVehicle = currentVehicle;
    }

    // get selected container
    public Container getCurrentContainer() {
        return currentContainer;
    }

    // set selected container
    public void setCurrentContainer(Container currentContainer) {
        this.currentContainer = currentContainer;
    }

    // get selected tracker
    public Tracker getCurrentTracker() {
        return currentTracker;
    }

    // set selected tracker
    public void setCurrentTracker(Tracker currentTracker) {
        this.currentTracker = currentTracker;
    }

    // get selected datasheet
    public Datasheet getCurrentDatasheet() {
        return currentDatasheet;
    }

    // set selected datasheet
    public void setCurrentDatasheet(Datasheet currentDatasheet) {
        this.currentDatasheet = currentDatasheet;
    }

    // get selected confirmation
    public Confirmation getCurrentConfirmation() {
        return currentConfirmation;
    }

    // set selected confirmation
    public void setCurrentConfirmation(Confirmation currentConfirmation) {
        this.currentConfirmation = currentConfirmation;
    }

    // get selected history
    public History getCurrentHistory() {
        return currentHistory;
    }

    // set selected history
    public void setCurrentHistory(History currentHistory) {
        this.currentHistory = currentHistory;
    }

    // get selected history template
    public HistoryTemplate getCurrentHistoryTemplate() {
        return currentHistoryTemplate;
    }

    // set selected history template
    public void setCurrentHistoryTemplate(HistoryTemplate currentHistoryTemplate) {
        this.currentHistoryTemplate = currentHistoryTemplate;
    }

    // get selected reservation
    public Reservation getCurrentReservation() {
        return currentReservation;
    }

    // set selected reservation
    public void setCurrentReservation(Reservation currentReservation) {
        this.currentReservation = currentReservation;
    }

    // get item types
    public ObservableArrayList<Type> getItemTypes() {
        return itemTypes;
    }

    // set item types
    public void setItemTypes(ObservableArrayList<Type> itemTypes) {
        this.itemTypes = itemTypes;
    }

    // get history types
    public ObservableArrayList<Type> getHistoryTypes() {
        return historyTypes;
    }

    // set history types
    public void setHistoryTypes(ObservableArrayList<Type> historyTypes) {
        this.historyTypes = historyTypes;
    }

    // get all tools
    public ObservableArrayList<Tool> getAllTools() {
        ObservableArrayList<Tool> tools = new ObservableArrayList<>();
        for (int i = 0; i < allToolsResult.size(); i++) {
            tools.add(allToolsResult.get(i).getTool());
        }
        return tools;
    }

    // get all vehicles
    public ObservableArrayList<Vehicle> getAllVehicles() {
        ObservableArrayList<Vehicle> vehicles = new ObservableArrayList<>();
        for (int i = 0; i < allVehicleResult.size(); i++) {
            vehicles.add(allVehicleResult.get(i).getVehicle());
        }
        return vehicles;
    }

    // get all containers
    public ObservableArrayList<Container> getAllContainers() {
        ObservableArrayList<Container> containers = new ObservableArrayList<>();
        for (int i = 0; i < allContainerResult.size(); i++) {
            containers.add(allContainerResult.get(i).getContainer());
        }
        return containers;
    }

    // get all trackers
    public ObservableArrayList<Tracker> getAllTrackers() {
        ObservableArrayList<Tracker> trackers = new ObservableArrayList<>();
        for (int i = 0; i < allTrackerResult.size(); i++) {
            trackers.add(allTrackerResult.get(i).getTracker());
        }
        return trackers;
    }

    // get all datasheets
    public ObservableArrayList<Datasheet> getAllDatasheets() {
        ObservableArrayList<Datasheet> datasheets = new ObservableArrayList<>();
        for (int i = 0; i < allDatasheetResult.size(); i++) {
            datasheets.add(allDatasheetResult.get(i).getDatasheet());
        }
        return datasheets;
    }

    // get all confirmations
    public ObservableArrayList<Confirmation> getAllConfirmations() {
        ObservableArrayList<Confirmation> confirmations = new ObservableArrayList<>();
        for (int i = 0; i < allConfirmationsResult.size(); i++) {
            confirmations.add(allConfirmationsResult.get(i).getConfirmation());
        }
        return confirmations;
    }

    // get all histories
    public ObservableArrayList<History> getAllHistories() {
        ObservableArrayList<History> histories = new ObservableArrayList<>();
        for (int i = 0; i < allHistoryResult.size(); i++) {
            histories.add(allHistoryResult.get(i).getHistory());
        }
        return histories;
    }

    // get all history templates
    public ObservableArrayList<HistoryTemplate> getAllHistoryTemplates() {
        ObservableArrayList<HistoryTemplate> historyTemplates = new ObservableArrayList<>();
        for (int i = 0; i < allHistoryTemplateResult.size(); i++) {
            historyTemplates.add(allHistoryTemplateResult.get(i).getHistoryTemplate());
        }
        return historyTemplates;
    }

    // get all reservations
    public ObservableArrayList<Reservation> getAllReservations() {
        ObservableArrayList<Reservation> reservations = new ObservableArrayList<>();
        for (int i = 0; i < allReservationsResult.size(); i++) {
            reservations.add(allReservationsResult.get(i).getReservation());
        }
        return reservations;
    }

    // get all tools by type
    public void getTools(String searchtext, String type, String filter, boolean showItem, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        // Cleared before the request, so the tool cache is empty until the response arrives.
        allToolsResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getToolsByType(searchtext, type, filter).enqueue(new Callback<RestResult<ToolsResult>>() {
            @Override
            public void onResponse(Call<RestResult<ToolsResult>> call, Response<RestResult<ToolsResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allToolsResult.addAll(response.body().getData());
                    // With showItem true, allItems is left as the previous fetch left it, and the
                    // callback receives that unchanged list while only the tool cache is
                    // refreshed.
                    if (!showItem) {
                        allItems.clear();
                        for (int i = 0; i < allToolsResult.size(); i++) {
                            allItems.add(allToolsResult.get(i).getItem());
                            // Debug log of each tool id. It reads getItem().tool, so each result
                            // item is expected to carry a tool.
                            Log.d("toollist item", String.valueOf(allToolsResult.get(i).getItem().tool.getId()));
                        }
                    }
                    callback.onResult(allItems);
                }
                // Runs after both the data branch and the empty-body branch, so the dialog closes
                // whether or not the callback fired.
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<ToolsResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all vehicles by type
    public void getVehicles(String searchtext, String type, String filter, boolean showItem, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allVehicleResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getVehiclesByType(searchtext, type, filter).enqueue(new Callback<RestResult<VehicleResult>>() {
            @Override
            public void onResponse(Call<RestResult<VehicleResult>> call, Response<RestResult<VehicleResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allVehicleResult.addAll(response.body().getData());
                    if (!showItem) {
                        allItems.clear();
                        for (int i = 0; i < allVehicleResult.size(); i++) {
                            allItems.add(allVehicleResult.get(i).getItem());
                        }
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<VehicleResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all containers by type
    public void getContainers(String searchtext, String type, String filter, boolean showItem, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allContainerResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getContainersByType(searchtext, type, filter).enqueue(new Callback<RestResult<ContainerResult>>() {
            @Override
            public void onResponse(Call<RestResult<ContainerResult>> call, Response<RestResult<ContainerResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allContainerResult.addAll(response.body().getData());
                    if (!showItem) {
                        allItems.clear();
                        for (int i = 0; i < allContainerResult.size(); i++) {
                            allItems.add(allContainerResult.get(i).getItem());
                        }
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<ContainerResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all datasheets by type
    public void getDatasheet(String searchget, String type, String filter, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allDatasheetResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getDatasheetByType(searchget, type, filter).enqueue(new Callback<RestResult<DatasheetResult>>() {
            @Override
            public void onResponse(Call<RestResult<DatasheetResult>> call, Response<RestResult<DatasheetResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allDatasheetResult.addAll(response.body().getData());
                    allItems.clear();
                    for (int i = 0; i < allDatasheetResult.size(); i++) {
                        allItems.add(allDatasheetResult.get(i).getItem());
                        // Debug log that reads the datasheet on each item, so each result item is
                        // expected to carry one.
                        Log.d("toollist item", String.valueOf(allDatasheetResult.get(i).getItem().datasheet.getId()));
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<DatasheetResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all confirmations by type
    public void getConfirmations(String searchtext, String type, String filter, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allConfirmationsResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getConfirmationsByType(searchtext, type, filter).enqueue(new Callback<RestResult<ConfirmationResult>>() {
            @Override
            public void onResponse(Call<RestResult<ConfirmationResult>> call, Response<RestResult<ConfirmationResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allConfirmationsResult.addAll(response.body().getData());
                    allItems.clear();
                    for (int i = 0; i < allConfirmationsResult.size(); i++) {
                        allItems.add(allConfirmationsResult.get(i).getItem());
                        Log.d("toollist item", String.valueOf(allConfirmationsResult.get(i).getItem().confirmation.getId()));
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<ConfirmationResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all histories by type
    public void getHistory(String searchtext, String type, String filter, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allHistoryResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getHistoryByType(searchtext, type, filter).enqueue(new Callback<RestResult<HistoryResult>>() {
            @Override
            public void onResponse(Call<RestResult<HistoryResult>> call, Response<RestResult<HistoryResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allHistoryResult.addAll(response.body().getData());
                    allItems.clear();
                    for (int i = 0; i < allHistoryResult.size(); i++) {
                        allItems.add(allHistoryResult.get(i).getItem());
                        Log.d("toollist item", String.valueOf(allHistoryResult.get(i).getItem().history.getId()));
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<HistoryResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all history templates by type
    public void getHistoryTemplate(String searchtext, String type, String filter, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allHistoryTemplateResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getHistoryTemplateByType(searchtext, type, filter).enqueue(new Callback<RestResult<HistoryTemplateResult>>() {
            @Override
            public void onResponse(Call<RestResult<HistoryTemplateResult>> call, Response<RestResult<HistoryTemplateResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allHistoryTemplateResult.addAll(response.body().getData());
                    allItems.clear();
                    for (int i = 0; i < allHistoryTemplateResult.size(); i++) {
                        allItems.add(allHistoryTemplateResult.get(i).getItem());
                        Log.d("toollist item", String.valueOf(allHistoryTemplateResult.get(i).getItem().historyTemplate.getId()));
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<HistoryTemplateResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get item type from id
    public String getItemTypeFromID(int id) {
        switch (id) {
            case 1:
                return context.getString(R.string.tool);
            case 2:
                return context.getString(R.string.vehicle);
            case 3:
                return context.getString(R.string.employee);
            case 4:
                return context.getString(R.string.container);
            case 5:
                return context.getString(R.string.location);
            case 6:
                return context.getString(R.string.tag);
            case 7:
                return context.getString(R.string.tracker);
            default:
                return "";
        }
    }

    /**
     * Maps history-type ids to labels: 1 is service and 2 is repair. Any other id gives "".
     */
    public String getHistoryTypeFromID(int id) {
        switch (id) {
            case 1:
                return context.getString(R.string.service);
            case 2:
                return context.getString(R.string.repair);
            default:
                return "";
        }
    }

    // get all item types
    public void getItemTypes(OnResultCallback<ObservableArrayList<Type>> callback) {
        itemTypes = new ObservableArrayList<>();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getItemTypes().enqueue(new Callback<RestResult<ItemTypeResult>>() {
            @Override
            public void onResponse(Call<RestResult<ItemTypeResult>> call, Response<RestResult<ItemTypeResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    ObservableArrayList<Type> types = new ObservableArrayList<>();
                    for (ItemTypeResult itemType : response.body().getData()) {
                        // Each Type keeps the server's id and key and takes its label from
                        // getItemTypeFromID. An id outside 1 to 7 therefore gets an empty label
                        // rather than being dropped.
                        types.add(new Type(itemType.getItemType().id, itemType.getItemType().key, getItemTypeFromID(itemType.getItemType().id)));
                    }
                    itemTypes.addAll(types);
                    callback.onResult(types);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<ItemTypeResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all history types
    public void getHistoryTypes(OnResultCallback<ObservableArrayList<Type>> callback) {
        historyTypes = new ObservableArrayList<>();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getHistoryTypes().enqueue(new Callback<RestResult<HistoryTypeResult>>() {
            @Override
            public void onResponse(Call<RestResult<HistoryTypeResult>> call, Response<RestResult<HistoryTypeResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    ObservableArrayList<Type> types = new ObservableArrayList<>();
                    for (HistoryTypeResult historyType : response.body().getData()) {
                        types.add(new Type(historyType.getHistoryType().id, historyType.getHistoryType().key, getHistoryTypeFromID(historyType.getHistoryType().id)));
                    }
                    historyTypes.addAll(types);
                    callback.onResult(types);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<HistoryTypeResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all trackers
    public void getTrackers(String searchtext, String filter, boolean showItem, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allTrackerResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getTrackers(searchtext, filter).enqueue(new Callback<RestResult<TrackerResult>>() {
            @Override
            public void onResponse(Call<RestResult<TrackerResult>> call, Response<RestResult<TrackerResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allTrackerResult.addAll(response.body().getData());
                    if (!showItem) {
                        allItems.clear();
                        for (int i = 0; i < allTrackerResult.size(); i++) {
                            allItems.add(allTrackerResult.get(i).getItem());
                        }
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<TrackerResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // get all reservations by type
    public void getReservations(String searchtext, String type, String filter, OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>> callback) {
        allReservationsResult.clear();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getReservationByType(searchtext, type, filter).enqueue(new Callback<RestResult<ReservationResult>>() {
            @Override
            public void onResponse(Call<RestResult<ReservationResult>> call, Response<RestResult<ReservationResult>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    allReservationsResult.addAll(response.body().getData());
                    allItems.clear();
                    for (int i = 0; i < allReservationsResult.size(); i++) {
                        allItems.add(allReservationsResult.get(i).getItem());
                    }
                    callback.onResult(allItems);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<ReservationResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // save history
    public void saveHistory(History history, OnResultCallback<Integer> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.saveHistory(new UploadHistoryRequest(history)).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    callback.onResult(response.body().getCode());
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // validate reservation
    public void validateReservation(ValidateReservationObject object, OnResultCallback<RestResult<ReservationValidationResult>> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.validateReservation(new UploadReservationValidationRequest(object)).enqueue(new Callback<RestResult<ReservationValidationResult>>() {
            @Override
            public void onResponse(Call<RestResult<ReservationValidationResult>> call, Response<RestResult<ReservationValidationResult>> response) {
                if (response.body() != null) {
                    callback.onResult(response.body());
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<RestResult<ReservationValidationResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // save reservation
    public void saveReservation(Reservation reservation, OnResultCallback<RestResult> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.saveReservation(new UploadReservationRequest(reservation)).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    callback.onResult(response.body());
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    // register tracker
    public void registerTracker(String trackerId, OnResultCallback<Integer> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.registerTracker(trackerId).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    callback.onResult(response.body().getCode());
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * Unlike the save calls, the callback runs exactly once in every outcome, and the dialog is
     * always hidden before it. Code 200 yields CONNECTED; any other code, a null body or a
     * transport failure yields ERROR.
     */
    public void executeConfirmation(String confirmationID, String confirmStatus, OnResultCallback<Integer> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.executeConfirmation(confirmationID, confirmStatus).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    DebrunnerActivity.hideLoadingDialog();
                    if (response.body().getCode() == 200) {
                        callback.onResult(CONNECTED);
                    } else {
                        callback.onResult(ERROR);
                    }

                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(ERROR);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(ERROR);
            }
        });
    }

    /**
     * Shows the loading dialog itself. It then sends the code stored by getScannedTool with the
     * operation "Store" when isRetour is true or "Transfer" otherwise, plus the employee id. The
     * employee and item-kind arguments are saved first, so the getters return them even while the
     * request is still running.
     */
    public void confirmedClicked(boolean isRetour, String employeeID, boolean isTool, boolean isVehicle, boolean isContainer, boolean isTracker, String employeeName) {
        DebrunnerActivity.showLoadingDialog();
        String type = isRetour ? "Store" : "Transfer";
        localEmployeeID = employeeID;
        localIsTool = isTool;
        localIsVehicle = isVehicle;
        localIsContainer = isContainer;
        localIsTracker = isTracker;
        localEmployeeName = employeeName;
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        // Only a body with code 200 reports RETOUR or CONFIRM; any other answer and a transport
        // failure report ERROR_ERROR.
        restAPIGerateVerwaltung.executeOperation(scannedNumber, type, employeeID).enqueue(new Callback<RestResult<ToolsResult>>() {
            @Override
            public void onResponse(Call<RestResult<ToolsResult>> call, Response<RestResult<ToolsResult>> response) {
                // The null check comes first, so getCode is only read from a present body. A code
                // of 200 then picks RETOUR or CONFIRM from isRetour, which the callback captures.
                if (response.body() == null || response.body().getCode() != 200) {
                    DebrunnerActivity.hideLoadingDialog();
                    scannedcallback.onResult(ERROR_ERROR);
                } else if (isRetour) {
                    DebrunnerActivity.hideLoadingDialog();
                    scannedcallback.onResult(RETOUR);
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    scannedcallback.onResult(CONFIRM);
                }
            }

            @Override
            public void onFailure(Call<RestResult<ToolsResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                scannedcallback.onResult(ERROR_ERROR);
            }
        });
    }

    /**
     * Shows the loading dialog itself and sends the tracker id as a string together with the three
     * item ids. Code 200 gives CONNECTED, 202 ALREADY_CONNECTED, and any other code, a null body
     * or a failure gives ERROR; the callback always fires once.
     */
    public void sendTrackerLinkRequest(int toolID, int vehicleID, int containerID, int trackerID, OnResultCallback<Integer> callback) {
        DebrunnerActivity.showLoadingDialog();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.executeTrackerPairing(Integer.toString(trackerID), toolID, vehicleID, containerID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    DebrunnerActivity.hideLoadingDialog();
                    if (response.body().getCode() == 200) {
                        callback.onResult(CONNECTED);
                    } else if (response.body().getCode() == 202) {
                        callback.onResult(ALREADY_CONNECTED);
                    } else {
                        callback.onResult(ERROR);
                    }
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(ERROR);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(ERROR);
            }
        });
    }

    /**
     * Shows the loading dialog and requests a locate-me for the tracker. Code 200 gives
     * INSERTED_AND_CONNECTED and everything else gives ERROR. Here the callback runs before the
     * dialog is hidden, the reverse of the other calls.
     */
    public void sendLocateME(String trackerID, OnResultCallback<Integer> callback) {
        DebrunnerActivity.showLoadingDialog();
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.sendLocateMe(trackerID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        callback.onResult(INSERTED_AND_CONNECTED);
                    } else {
                        callback.onResult(ERROR);
                    }
                } else {
                    callback.onResult(ERROR);
                }
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                callback.onResult(ERROR);
                DebrunnerActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * Replaces a null value with "" on first read, so callers never get null. Before any
     * confirmedClicked the result is "".
     */
    public String getEmployeeID() {
        if (localEmployeeID == null) {
            localEmployeeID = "";
        }
        return localEmployeeID;
    }

    /**
     * Same null-to-"" rule as getEmployeeID, applied to the name stored by confirmedClicked.
     */
    public String getEmployeeName() {
        if (localEmployeeName == null) {
            localEmployeeName = "";
        }
        return localEmployeeName;
    }

    /**
     * The four item-kind flags are false until confirmedClicked stores the caller's values.
     */
    public boolean getIsTool() {
        return localIsTool;
    }

    public boolean getIsVehicle() {
        return localIsVehicle;
    }

    public boolean getIsContainer() {
        return localIsContainer;
    }

    public boolean getIsTracker() {
        return localIsTracker;
    }

    /**
     * Requests the employee list with fixed query values and reports NOTIFY or ERROR_ERROR to the
     * callback. The dialog is hidden in every branch before the callback runs.
     */
    public void getEmList(Activity activity, Context context, OnResultCallback<String> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getEmList("Employee", "0", "VehicleEmployee").enqueue(new Callback<RestResult<EmListResult>>() {
            @Override
            public void onResponse(Call<RestResult<EmListResult>> call, Response<RestResult<EmListResult>> response) {
                // Success needs at least one entry. An empty or missing list falls to the else
                // branch, which still replaces emList with an empty list. A transport failure
                // leaves emList unchanged.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    emList = new ObservableArrayList<>();
                    if (response.body().getData() != null) {
                        for (EmListResult item : response.body().getData()) {
                            // Entries without an employee are skipped. If every entry lacks one,
                            // NOTIFY is still reported, with an empty emList.
                            if (item.getEmployee() != null) {
                                emList.add(item.getEmployee());
                            }
                        }
                    }
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(NOTIFY);
                } else {
                    emList = new ObservableArrayList<>();
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(ERROR_ERROR);
                }
            }

            @Override
            public void onFailure(Call<RestResult<EmListResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(ERROR_ERROR);
            }
        });

    }

    /**
     * Stores the callback and the code before sending, because confirmedClicked later reports to
     * this same callback and resends this code. NOTIFY means the selections were updated;
     * ERROR_ERROR covers an empty result or a failure.
     */
    public void getScannedTool(String toolQRCode, Activity activity, Context context, OnResultCallback<String> callback) {
        scannedcallback = callback;
        scannedNumber = toolQRCode;
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.getScannedTool(toolQRCode).enqueue(new Callback<RestResult<ScannedToolsResult>>() {
            @Override
            public void onResponse(Call<RestResult<ScannedToolsResult>> call, Response<RestResult<ScannedToolsResult>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    // All three selections are reset first, so a scan that returns only a vehicle
                    // leaves currentTool and currentContainer null rather than keeping older
                    // values. Only the first result entry is read.
                    currentVehicle = null;
                    currentTool = null;
                    currentContainer = null;
                    if (response.body().getData().get(0).getTool() != null) {
                        currentTool = response.body().getData().get(0).getTool();
                    }
                    if (response.body().getData().get(0).getVehicle() != null) {
                        currentVehicle = response.body().getData().get(0).getVehicle();
                    }
                    if (response.body().getData().get(0).getContainer() != null) {
                        currentContainer = response.body().getData().get(0).getContainer();
                    }
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(NOTIFY);
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(ERROR_ERROR);
                }
            }

            @Override
            public void onFailure(Call<RestResult<ScannedToolsResult>> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(ERROR_ERROR);
            }
        });

    }

    /**
     * Sends the scanned code with the three item ids. Code 201 gives INSERTED_AND_CONNECTED, 202
     * ALREADY_CONNECTED, 203 CONNECTED, and anything else, a null body or a failure gives ERROR.
     * The dialog is hidden before each callback, but this method does not show it.
     */
    public void sendPairingRequest(String scannedCode, int toolID, int vehicleID, int containerID, OnResultCallback<Integer> callback) {
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.executePairing(scannedCode, toolID, vehicleID, containerID).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 201) {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(INSERTED_AND_CONNECTED);
                    } else if (response.body().getCode() == 202) {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(ALREADY_CONNECTED);
                    } else if (response.body().getCode() == 203) {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(CONNECTED);
                    } else {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(ERROR);
                    }
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(ERROR);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(ERROR);
            }
        });
    }

    /**
     * The file name and encoded image travel in the request body, while the article and image
     * value are separate call arguments. The callback gets true only for code 200, and false for
     * any other code, a null body or a failure.
     */
    public void uploadImage(String fileName, String article, int imageValue, String encodedImage, OnResultCallback<Boolean> callback) {
        UploadImageRequest uploadImageRequest = new UploadImageRequest(fileName, encodedImage);
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.uploadImage(article, imageValue, uploadImageRequest).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(true);
                    } else {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(false);
                    }
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(false);
            }
        });
    }

    /**
     * Same flow as uploadImage, with an UploadAttachmentRequest body and the document value. Only
     * code 200 yields true.
     */
    public void uploadDocument(String fileName, String article, int documentValue, String encodedImage, OnResultCallback<Boolean> callback) {
        UploadAttachmentRequest uploadAttachmentRequest = new UploadAttachmentRequest(fileName, encodedImage);
        restAPIGerateVerwaltung = DebrunnerRestClient.getInstance().createWithToken(RestAPIGerateVerwaltung.class);
        restAPIGerateVerwaltung.uploadDocument(article, documentValue, uploadAttachmentRequest).enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(true);
                    } else {
                        DebrunnerActivity.hideLoadingDialog();
                        callback.onResult(false);
                    }
                } else {
                    DebrunnerActivity.hideLoadingDialog();
                    callback.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable error) {
                DebrunnerActivity.hideLoadingDialog();
                callback.onResult(false);
            }
        });
    }
}
