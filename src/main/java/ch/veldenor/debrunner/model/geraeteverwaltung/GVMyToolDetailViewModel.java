/*
 * Backs a data-bound detail screen that shows one of several device-management items: a tool,
 * vehicle, container, tracker, datasheet, confirmation, history entry, history template or
 * reservation. The constructor stores whatever items were passed, gives each non-null one the
 * context, snapshots the asset and tracker lists from the GeraeteverwaltungBackend singleton, and
 * starts an asynchronous employee lookup that fills in a phone number. The is* predicates decide
 * which kind is being shown. The visibility getters combine those predicates with rights from the
 * user data held by UserBackend. Action methods show dialogs, fire intents, or hand navigation to
 * the GVFragmentMain of the host activity, which they cast to GeraeteVerwaltungActivity.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMain;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked;

import java.util.Date;

/**
 * The setters change fields without calling notifyPropertyChanged. Bound views therefore only
 * refresh when loadEmList calls notifyChange, or when the binding is rebuilt.
 */
public class GVMyToolDetailViewModel extends BaseObservable {
    private Activity activity;
    private Context context;

    public IOnPairingClicked iOnPairingClicked;

    /**
     * Exposed to the layout through getItemClickListener, so the tracker list rows can report
     * clicks back to the screen that created this model.
     */
    protected IOnGVTrackerItemClicked itemClickListener;

    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;

    private Tracker currentTracker;
    private Datasheet currentDatasheet;
    private Confirmation currentConfirmation;

    private History currentHistory;
    private HistoryTemplate currentHistoryTemplate;
    private Reservation currentReservation;

    /**
     * These lists are fetched once in the constructor and never refreshed here. getLinkedTrackers
     * reads allTrackers as it stood when the model was built.
     */
    private ObservableArrayList<Tool> allTools;
    private ObservableArrayList<Vehicle> allVehicles;
    private ObservableArrayList<Container> allContainers;

    private ObservableArrayList<Tracker> allTrackers;

    /**
     * Stays empty until loadEmList finds the responsible employee. While it is empty, initiateCall
     * does nothing and getAvailableString prints an empty number.
     */
    private String phoneNumber = "";

    /**
     * Read only by loadEmList to report ERROR_ERROR or NOINTERNET. When it is null, those outcomes
     * pass silently.
     */
    private OnResultCallback<String> callback;

    /**
     * Any item may be null; only the ones passed in receive the context. loadEmList runs last
     * because its callback reads currentTool, currentVehicle and currentContainer to pick the
     * employee.
     */
    public GVMyToolDetailViewModel(IOnGVTrackerItemClicked itemClickListener
            , Tool tool, Vehicle vehicle, Container container
            , Tracker tracker, Datasheet datasheet, Confirmation confirmation
            , History history, HistoryTemplate historyTemplate, Reservation reservation
            , Context context, Activity activity) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.activity = activity;

        this.currentTool = tool;
        if (tool != null)
            currentTool.setContext(context);

        this.currentVehicle = vehicle;
        if (vehicle != null)
            currentVehicle.setContext(context);

        this.currentContainer = container;
        if (container != null)
            currentContainer.setContext(context);

        this.currentTracker = tracker;
        if (tracker != null)
            currentTracker.setContext(context);

        this.currentDatasheet = datasheet;
        if (datasheet != null)
            currentDatasheet.setContext(context);

        this.currentConfirmation = confirmation;
        if (confirmation != null)
            currentConfirmation.setContext(context);

        this.currentHistory = history;
        if (history != null)
            currentHistory.setContext(context);

        this.currentHistoryTemplate = historyTemplate;
        if (historyTemplate != null)
            currentHistoryTemplate.setContext(context);

        this.currentReservation = reservation;
        if (reservation != null)
            currentReservation.setContext(context);

        // getInstance is called with the same context each time, so the four lists come from one
        // backend instance.
        this.allTools = GeraeteverwaltungBackend.getInstance(this.context).getAllTools();
        this.allVehicles = GeraeteverwaltungBackend.getInstance(this.context).getAllVehicles();
        this.allContainers = GeraeteverwaltungBackend.getInstance(this.context).getAllContainers();

        this.allTrackers = GeraeteverwaltungBackend.getInstance(this.context).getAllTrackers();

        loadEmList();
    }

    @Bindable
    public Tool getCurrentTool() {
        return currentTool;
    }

    public void setCurrentTool(Tool currentTool) {
        this.currentTool = currentTool;
    }

    @Bindable
    public Vehicle getCurrentVehicle() {
        return currentVehicle;
    }

    public void setCurrentVehicle(Vehicle currentVehicle) {
        this.currentVehicle = currentVehicle;
    }

    @Bindable
    public Container getCurrentContainer() {
        return currentContainer;
    }

    public void setCurrentContainer(Container currentContainer) {
        this.currentContainer = currentContainer;
    }

    @Bindable
    public Tracker getCurrentTracker() {
        return currentTracker;
    }

    public void setCurrentTracker(Tracker currentTracker) {
        this.currentTracker = currentTracker;
    }

    @Bindable
    public Datasheet getCurrentDatasheet() {
        return currentDatasheet;
    }

    @Bindable
    public Confirmation getCurrentConfirmation() {
        return currentConfirmation;
    }

    @Bindable
    public History getCurrentHistory() {
        return currentHistory;
    }

    public void setCurrentHistory(History currentHistory) {
        this.currentHistory = currentHistory;
    }

    @Bindable
    public HistoryTemplate getCurrentHistoryTemplate() {
        return currentHistoryTemplate;
    }

    @Bindable
    public Reservation getCurrentReservation() {
        return currentReservation;
    }

    /**
     * An item counts as present only when it is non-null and has a positive id. An object with id
     * 0 acts as "no tool", and every kind-based branch below skips it.
     */
    public boolean isTool() {
        if (currentTool != null) {
            if (currentTool.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isVehicle() {
        if (currentVehicle != null) {
            if (currentVehicle.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isContainer() {
        if (currentContainer != null) {
            if (currentContainer.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isTracker() {
        if (currentTracker != null) {
            if (currentTracker.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isDatasheet() {
        if (currentDatasheet != null) {
            if (currentDatasheet.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Unlike the other predicates this checks only for null, so a confirmation with id 0 still
     * counts. That hides department and tracker-connect controls, while showConfirmationButtons
     * stays false.
     */
    public boolean isConfirmation() {
        return currentConfirmation != null;
    }

    public boolean showConfirmationButtons() {
        // Both conditions are needed: a placeholder confirmation with id 0 gets no accept/decline
        // buttons.
        if (isConfirmation() && currentConfirmation.getId() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isHistory() {
        if (currentHistory != null) {
            if (currentHistory.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isHistoryTemplate() {
        if (currentHistoryTemplate != null) {
            if (currentHistoryTemplate.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isReservation() {
        if (currentReservation != null) {
            if (currentReservation.getId() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A tracker whose assetID is 0 is linked to no asset, so it may be connected. A tracker with,
     * say, assetID 12 returns false.
     */
    public boolean canTrackerConnect() {
        if (isTracker()) {
            if (currentTracker.getAssetID() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Bindable
    public boolean isBrandImageSet() {
        // A null URI and an empty URI both count as "no brand image".
        if (currentTool != null && currentTool.brandImageURI != null && !currentTool.brandImageURI.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires currentHistory to be non-null; the backend maps its numeric type id to display
     * text.
     */
    public String getHistoryType() {
        return GeraeteverwaltungBackend.getInstance(context).getHistoryTypeFromID(currentHistory.historyTypeID);
    }

    /**
     * Reads itemTypeID from currentHistory, not from an asset, so this too needs a history entry.
     */
    public String getItemType() {
        return GeraeteverwaltungBackend.getInstance(context).getItemTypeFromID(currentHistory.itemTypeID);
    }

    /**
     * Rebuilt on every call by scanning allTrackers and keeping those whose assetID matches the id
     * of the shown tool, vehicle or container. For example, a tool with id 7 and trackers with
     * assetIDs 7, 3 and 7 yield two trackers. With no asset shown, the list is empty.
     */
    @Bindable
    public ObservableArrayList<Tracker> getLinkedTrackers() {
        ObservableArrayList<Tracker> linkedTrackers = new ObservableArrayList<>();

        for (int i = 0; i < allTrackers.size(); i++) {
            if (isTool() && currentTool.getId() == allTrackers.get(i).getAssetID()) {
                linkedTrackers.add(allTrackers.get(i));
            }

            if (isVehicle() && currentVehicle.getId() == allTrackers.get(i).getAssetID()) {
                linkedTrackers.add(allTrackers.get(i));
            }

            if (isContainer() && currentContainer.getId() == allTrackers.get(i).getAssetID()) {
                linkedTrackers.add(allTrackers.get(i));
            }
        }

        return linkedTrackers;
    }

    @Bindable
    public IOnGVTrackerItemClicked getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(IOnGVTrackerItemClicked itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ACTION_DIAL only opens the dialer pre-filled with the number. The user must still start the
     * call, so no call permission is involved.
     */
    public void initiateCall() {
        if (!phoneNumber.equals("")) {
            //open dialer with phone number
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel: " + phoneNumber));
            activity.startActivity(intent);
        }
    }

    /**
     * Same request and dialogs as the locate-me button of GVFragmentMyTrackerDetail.
     */
    public void sendLocateMe() {
        // Needs currentTracker to be non-null. The backend answers asynchronously and the callback
        // then builds the dialog on the activity.
        GeraeteverwaltungBackend.getInstance(context).sendLocateME(currentTracker.getDevEUI(), new OnResultCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.hint);
                if (result == GeraeteverwaltungBackend.ERROR) {
                    builder.setMessage(R.string.srm_locate_me_error);
                } else {
                    builder.setMessage(R.string.srm_locate_me_sent);
                    // The send time is recorded on the tracker only on success, so a failed
                    // request leaves the previous timestamp.
                    currentTracker.setLocateMeSent(new Date());
                }
                builder.setNeutralButton(R.string.ok, null);
                builder.show();
            }
        });
    }

    public void openAsset() {
        // A tracker with assetID 0 is unlinked, so there is nothing to open and the call does
        // nothing.
        if (currentTracker.getAssetID() > 0) {
            GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
            GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
            if (fragment != null) {
                fragment.openAssetFragment(currentTracker.getAssetID(), currentTracker.getAssetType(), R.id.main_activity_container_content);
            }
        }
    }

    public void downloadDatasheet() {
        // Requires currentDatasheet; its file name becomes the last URL segment under type
        // "datasheet".
        download("datasheet", currentDatasheet.fileName);
    }

    /**
     * Builds SERVER_URL + SRMIMG_URL, as the item images do. For example, type "datasheet",
     * customer 1234 and "a.pdf" give "<SERVER_URL>images/srm/datasheet/1234/a.pdf". The URL is
     * handed to whatever app views it. User data must already be loaded.
     */
    public void download(String type, String fileName) {
        // getUserData().get() is dereferenced directly, so the user must be loaded before any
        // download.
        String url = context.getResources().getString(R.string.SERVER_URL) + context.getString(R.string.SRMIMG_URL, type, UserBackend.getInstance(context).getUserData().get().getCustNo(), fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * The cast requires the host activity to be a GeraeteVerwaltungActivity. If the main fragment
     * is missing, the call does nothing.
     */
    public void openTrackers() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            fragment.startTrackerLinkingFragment(R.id.main_activity_container_content);
        }
    }

    /**
     * Asks first and sends action "1" only when the user presses OK. Cancel and back dismiss the
     * dialog without a request.
     */
    public void acceptConfirmation() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(activity);
        alertadd.setTitle(R.string.hint);
        alertadd.setMessage(R.string.confirmation_accept_dialog);
        alertadd.setCancelable(true);

        alertadd.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {
                executeConfirmation("1");
            }
        });

        alertadd.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        alertadd.show();
    }

    /**
     * Same flow as acceptConfirmation but sends "0".
     */
    public void declineConfirmation() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(activity);
        alertadd.setTitle(R.string.hint);
        alertadd.setMessage(R.string.confirmation_decline_dialog);
        alertadd.setCancelable(true);

        alertadd.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {
                executeConfirmation("0");
            }
        });

        alertadd.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        alertadd.show();
    }

    /**
     * Checks connectivity before any request. Offline, it shows a no-internet notice whose OK
     * finishes the whole activity instead of popping the back stack.
     */
    private void executeConfirmation(String action) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        if (Utils.getInstance().isDeviceOnline()) {
            // The confirmation id is sent as a string. getCurrentConfirmation must be non-null,
            // which the accept/decline buttons ensure by showing only when showConfirmationButtons
            // is true.
            GeraeteverwaltungBackend.getInstance(context).executeConfirmation(
                    String.valueOf(getCurrentConfirmation().id),
                    action,
                    new OnResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            // A result of ERROR counts as failure. Confirming the error dialog still
                            // leaves the screen, by popping the back stack or, without a fragment
                            // manager, finishing the activity.
                            if (result == GeraeteverwaltungBackend.ERROR) {
                                // show dialog
                                dialogBuilder.setTitle(R.string.hint);
                                dialogBuilder.setMessage(R.string.dialog_error);

                                dialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dlg, int sumthin) {
                                        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
                                        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
                                        if (fragment != null) {
                                            if (fragment.getFragmentManager() != null) {
                                                fragment.getFragmentManager().popBackStackImmediate();
                                            } else {
                                                activity.finish();
                                            }
                                        } else {
                                            activity.finish();
                                        }
                                    }
                                });
                                dialogBuilder.show();
                            } else {
                                // On success the locally held count of open confirmations drops by
                                // one without reloading user data. Example: 3 becomes 2.
                                UserBackend.getInstance(context).getUserData().get().setOpenConfirmations(UserBackend.getInstance(context).getUserData().get().getOpenConfirmations() - 1);
                                // Success leaves the screen at once: it pops the fragment back
                                // stack if a manager exists, otherwise it finishes the activity.
                                GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
                                GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
                                if (fragment != null) {
                                    if (fragment.getFragmentManager() != null) {
                                        fragment.getFragmentManager().popBackStackImmediate();
                                    } else {
                                        activity.finish();
                                    }
                                } else {
                                    activity.finish();
                                }
                            }
                        }
                    });
        } else {
            dialogBuilder.setTitle(R.string.hint);
            dialogBuilder.setMessage(R.string.dialog_no_internet);

            dialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dlg, int sumthin) {
                    activity.finish();
                }
            });
            dialogBuilder.show();
        }
    }

    private void loadEmList() {
        // Offline, no lookup happens and phoneNumber stays empty; only a registered callback hears
        // NOINTERNET.
        if (Utils.getInstance().isDeviceOnline()) {
            GeraeteverwaltungBackend.getInstance(context).getEmList(activity, context, new OnResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // Only NOTIFY and ERROR_ERROR are handled; any other result string is ignored.
                    if (result.equals(GeraeteverwaltungBackend.NOTIFY)) {
                        ObservableArrayList<Employee> allEmList = new ObservableArrayList<>();
                        // Starts from an empty list so that a missing employee list leaves emID
                        // unmatched instead of failing.
                        if (GeraeteverwaltungBackend.getInstance(context).getCurrentEmList() != null) {
                            allEmList = GeraeteverwaltungBackend.getInstance(context).getCurrentEmList();
                        }

                        // The kind is checked in the order tool, vehicle, container, matching
                        // getAvailableString. emID 0 means no employee holds the asset, and the
                        // search is skipped.
                        int emID = 0;
                        if (isTool()) {
                            emID = currentTool.emID;
                        } else if (isVehicle()) {
                            emID = currentVehicle.emID;
                        } else if (isContainer()) {
                            emID = currentContainer.emID;
                        }

                        if (emID > 0) {
                            for (Employee e : allEmList) {
                                if (e.ID == emID) {
                                    // A non-empty mobile number wins; otherwise the landline is
                                    // used even if it is empty. Example: mobile "" and phone "044
                                    // 1" give "044 1".
                                    if (e.mobile != null && !e.mobile.equals("")) {
                                        phoneNumber = e.mobile;
                                    } else if (e.phone != null) {
                                        phoneNumber = e.phone;
                                    }
                                    break;
                                }
                            }
                        }

                        // Refreshes every binding, so getAvailableString and the call button pick
                        // up the number that was just found.
                        notifyChange();
                    } else if (result.equals(GeraeteverwaltungBackend.ERROR_ERROR)) {
                        if (callback != null) {
                            callback.onResult(GeraeteverwaltungBackend.ERROR_ERROR);
                        }
                    }
                }
            });
        } else if (callback != null) {
            callback.onResult(GeraeteverwaltungBackend.NOINTERNET);
        }
    }

    /**
     * Returns the "ja" text when the asset is in. When it is out, returns the "nein" text, plus
     * employee and mobile lines if a holder name is set. Example: out, holder "X", number "1"
     * gives nein, a blank line, "Employee: X", then "Mobile: 1".
     */
    public String getAvailableString() {
        String employeeName = "";
        Boolean isAssetOut = false;
        if (isTool()) {
            employeeName = currentTool.emName;
            isAssetOut = currentTool.isOut;
        } else if (isVehicle()) {
            employeeName = currentVehicle.emName;
            isAssetOut = currentVehicle.isOut;
        } else if (isContainer()) {
            employeeName = currentContainer.emName;
            isAssetOut = currentContainer.isOut;
        }

        // For trackers and the non-asset kinds, isAssetOut stays false, so they always read as
        // available.
        if (isAssetOut) {
            String name = context.getString(R.string.nein);
            String employee = context.getString(R.string.employee);
            String mobile = context.getString(R.string.mobile);

            if (employeeName != null && !employeeName.trim().equals("")) {
                name = name + "\n\n" + employee + ": " + employeeName + "\n" + mobile + ": " + phoneNumber;
            }

            return name;
        } else {
            return context.getString(R.string.ja);
        }
    }

    /**
     * Checks kinds in the order tool, vehicle, container, tracker and reads tags only from the
     * first one present. Non-asset kinds give false.
     */
    public Boolean hasTags() {
        if (isTool()) {
            if (currentTool.tags.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (isVehicle()) {
            if (currentVehicle.tags.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (isContainer()) {
            if (currentContainer.tags.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (isTracker()) {
            if (currentTracker.tags.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns "" only when no tool, vehicle, container or tracker is shown.
     */
    public String getDepartment() {
        if (isTool()) {
            return currentTool.departmentName;
        } else if (isVehicle()) {
            return currentVehicle.departmentName;
        } else if (isContainer()) {
            return currentContainer.departmentName;
        } else if (isTracker()) {
            return currentTracker.departmentName;
        } else {
            return "";
        }
    }

    public Boolean isInMyDepartment() {
        // With departments turned off for the user, every item counts as in the user's department.
        if (!UserBackend.getInstance(context).getUserData().get().useDepartment()) {
            return true;
        } else {
            // If none of the five kinds matches, the id stays 0 and is compared with the user's
            // department id. Example: a datasheet screen and user department 4 give false.
            int assetDepartmentID = 0;
            if (isTool()) {
                assetDepartmentID = currentTool.departmentID;
            } else if (isVehicle()) {
                assetDepartmentID = currentVehicle.departmentID;
            } else if (isContainer()) {
                assetDepartmentID = currentContainer.departmentID;
            } else if (isTracker()) {
                assetDepartmentID = currentTracker.departmentID;
            } else if (isReservation()) {
                assetDepartmentID = currentReservation.departmentID;
            }

            if (assetDepartmentID != UserBackend.getInstance(context).getUserData().get().getDepartmentID()) {
                return false;
            } else {
                return true;
            }
        }
    }

    public Boolean isDepartmentVisible() {
        if (UserBackend.getInstance(context).getUserData().get().useDepartment()) {
            // Only asset, tracker and reservation screens show the department, and only when
            // departments are in use.
            if (!isDatasheet() && !isConfirmation() && !isHistory() && !isHistoryTemplate()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public Boolean isTransferVisible() {
        // Manual transfer needs the right, at least one tag on the shown item, and the item being
        // in the user's department.
        if (!UserBackend.getInstance(context).getUserData().get().getHasManualTransferRight()) {
            return false;
        } else {
            if (hasTags() && isInMyDepartment()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public Boolean isTrackerConnectVisible() {
        // The connect control appears only on tool, vehicle and container screens, or when nothing
        // is shown.
        if (!isTracker() && !isDatasheet() && !isConfirmation() && !isHistory() && !isHistoryTemplate() && !isReservation()) {
            return true;
        } else {
            return false;
        }
    }

    public void openTransfer() {
        // Uses the first tag of the shown asset. The chosen list must be non-empty, which
        // isTransferVisible checks via hasTags. For a tracker, the tag stays "".
        String tag = "";
        if (isTool()) {
            tag = currentTool.tags.get(0);
        } else if (isVehicle()) {
            tag = currentVehicle.tags.get(0);
        } else if (isContainer()) {
            tag = currentContainer.tags.get(0);
        }

        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            fragment.startTransferResultFrgment(tag, R.id.main_activity_container_content);
        }
    }

    /**
     * Navigation only; like the other navigation methods it needs the GeraeteVerwaltungActivity
     * host and does nothing without a main fragment.
     */
    public void openAssetList() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            fragment.openAssetListFragment(R.id.main_activity_container_content);
        }
    }

    public void downloadFile() {
        String fileName = "";

        // A history template, if present, overrides the history entry's file. With neither
        // present, an empty file name is downloaded under type "history".
        if (isHistory()) {
            fileName = currentHistory.attachment;
        }

        if (isHistoryTemplate()) {
            fileName = currentHistoryTemplate.attachment;
        }

        download("history", fileName);
    }

    public void uploadAttachment() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            // Requires currentHistory. The flag tells the fragment whether an attachment already
            // exists.
            fragment.uploadAttachment(currentHistory.id, isAttachmentAvailable());
        }
    }

    public void openServiceInformations() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            fragment.openServiceInformations();
        }
    }

    public boolean isAttachmentAvailable() {
        // The history entry is checked first and returns immediately, so the template is consulted
        // only when no history entry is shown. A null attachment is not handled here.
        if (isHistory()) {
            return !currentHistory.attachment.equals("");
        }

        if (isHistoryTemplate()) {
            return !currentHistoryTemplate.attachment.equals("");
        } else {
            return false;
        }
    }

    public boolean getHasHistoryWriteRight() {
        // Editing needs both the history write right and a history entry on screen.
        if (UserBackend.getInstance(context).getUserData().get().getHasHistoryWriteRight() && isHistory()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canAddHistoryWriteRight() {
        // Adding history is offered only for tools and vehicles, not for containers.
        if (UserBackend.getInstance(context).getUserData().get().getHasHistoryWriteRight()
                && (isTool() || isVehicle())) {
            return true;
        } else {
            return false;
        }
    }

    public void editReservation() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            // false opens the reservation fragment in edit mode; addReservation passes true for a
            // new one.
            fragment.startReservationFragment(R.id.main_activity_container_content, false);
        }
    }

    public boolean showEditReservation() {
        // Needs the reservation edit right and an existing reservation with a positive id.
        if (UserBackend.getInstance(context).getUserData().get().getHasReservationsEditRight() && isReservation()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean showAddReservation() {
        // Adding requires the edit right, the item in the user's department, no reservation
        // already shown, and an asset that allows reservations. The asset checks test only for
        // null, not for a positive id.
        if (UserBackend.getInstance(context).getUserData().get().getHasReservationsEditRight() && isInMyDepartment()) {
            if (!isReservation()) {
                if ((currentTool != null && currentTool.reservationAllowed) || (currentVehicle != null && currentVehicle.reservationAllowed) || (currentContainer != null && currentContainer.reservationAllowed)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void addReservation() {
        GeraeteVerwaltungActivity geraeteVerwaltungActivity = (GeraeteVerwaltungActivity) activity;
        GVFragmentMain fragment = geraeteVerwaltungActivity.getFragmentMain();
        if (fragment != null) {
            fragment.startReservationFragment(R.id.main_activity_container_content, true);
        }
    }

}
