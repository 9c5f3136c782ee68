/*
 * Backs the screen where a scanned tool, vehicle or container is taken over by an employee or
 * returned. getScannedTool stores the caller's callback and asks the backend singleton to resolve
 * the code. On NOTIFY it copies the found item into one of the current fields and loads the
 * employee list, which builds the EmployeeChooser. Other backend codes are passed to the stored
 * callback as this class's own constants. onConfirmClicked reads the chooser selection, may first
 * show a reserved or already-taken dialog, and ends in transferItem, which hands the direction,
 * employee and item-type flags to the backend. getScannedTool must run before loadEmList or
 * onConfirmClicked report anything, because both use the callback it stores.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser;
import ch.veldenor.debrunner.views.geraeteverwaltung.OnSelectEmployeeCallback;

public class GVToolsTransferViewModel extends BaseObservable {

    /**
     * CONFIRM, RETOUR and ERROR are what the callback given to getScannedTool receives for the
     * matching backend result codes.
     */
    public static String CONFIRM = "confirm";
    public static String NOTIFY = "notify";
    public static String ERROR = "error";
    public static String NOINTERNET = "nointernet";
    public static String RETOUR = "retour";

    /**
     * True means the item is being returned, false means it is being taken over. onReturnClicked
     * and onTakeoverClicked set it, onConfirmClicked uses it to skip the reserved and
     * already-taken checks, and transferItem sends it to the backend.
     */
    private boolean givereturn;

    /**
     * Item-type flags that getEmName sets to true for each current item that is non-null;
     * transferItem passes them to the backend.
     */
    private boolean isTool;
    private boolean isVehicle;
    private boolean isContainer;
    private boolean isTracker;

    /**
     * employeeID holds the selected employee's ID as text, or an empty string when nothing is
     * selected. EmName holds that employee's full name and is filled in onConfirmClicked.
     */
    private String employeeID;
    private String EmName;

    /********
     * Here are the things for Spinner
     ************/
    private int selectedEmployee;                     // Selected Spinner Value
    private ObservableArrayList<Employee> emList;     // List for the Spinner (all items)
    private Employee selectedEmployeeObject;          // Selected Employee Object

    public EmployeeChooser employeeChooser;           //EmployeeChooser View

    private Activity activity;
    private Context context;
    private View view;

    /**
     * Stored by getScannedTool and reused by loadEmList and onConfirmClicked to report errors and
     * missing connectivity.
     */
    private OnResultCallback<String> callback;

    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;
    private Tracker currentTracker;

    /**
     * selectedEmployee -1 marks "no selection". The Employee with ID 0 lets onConfirmClicked call
     * getID before anything is chosen; it only reads the name for IDs above 0.
     */
    public GVToolsTransferViewModel(Context context, View view, Activity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;

        employeeID = "";
        selectedEmployee = -1;             // no Item selected
        selectedEmployeeObject = new Employee();
        selectedEmployeeObject.setID(0);

    }

    /**
     * Builds the chooser over emList. Through the callback the chooser reads the current
     * selection, and on a change the matching Employee object is looked up so that
     * selectedEmployeeObject stays in step before bindings are notified.
     */
    private void createChooser() {
        employeeChooser = new EmployeeChooser(context, new OnSelectEmployeeCallback() {
            @Override
            public int selectedEmployeeId() {
                return GVToolsTransferViewModel.this.selectedEmployee;
            }

            @Override
            public void onSelectedEmployeeChange(int id) {
                // If no employee has this id, selectedEmployeeObject keeps its previous value
                // while selectedEmployee still takes the new id.
                for (Employee e : emList) {
                    if (id == e.getID()) {
                        selectedEmployeeObject = e;
                        break;
                    }
                }
                selectedEmployee = id;
                notifyChange();
            }
        });
        employeeChooser.setEmployeeList(emList);
    }

    /**
     * Starts from an empty list. On NOTIFY it takes the backend's list, preselects the logged-in
     * user and only then creates the chooser, so the chooser sees that selection from the start.
     */
    private void loadEmList() {
        emList = new ObservableArrayList<>();
        if (Utils.getInstance().isDeviceOnline()) {
            GeraeteverwaltungBackend.getInstance(context).getEmList(activity, context, new OnResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // Successfully loaded the employee list
                    if (result.equals(GeraeteverwaltungBackend.NOTIFY)) {
                        // List is complete
                        if (GeraeteverwaltungBackend.getInstance(context).getCurrentEmList() != null) {
                            // When the backend has no list, the empty list created above is kept.
                            emList = GeraeteverwaltungBackend.getInstance(context).getCurrentEmList();
                        }

                        // select the Current Employee
                        // The user is preselected only if their SRM employee ID is in the list;
                        // otherwise the selection stays at -1.
                        selectEmployeeById(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID());
                        // Runs on every successful load and replaces any earlier chooser instance.
                        createChooser();
                        notifyChange();


                    } else if (result.equals(GeraeteverwaltungBackend.ERROR_ERROR)) {
                        callback.onResult(ERROR);
                    }
                }
            });

        } else {
            callback.onResult(GeraeteverwaltungBackend.NOINTERNET);
        }

    }


    /**
     * The callback is stored first, because loadEmList and onConfirmClicked report through it
     * later.
     */
    public void getScannedTool(String code, OnResultCallback<String> callback) {
        this.callback = callback;
        if (Utils.getInstance().isDeviceOnline()) {
            GeraeteverwaltungBackend.getInstance(context).getScannedTool(code, activity, context, new OnResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // Successfully located Tool
                    if (result.equals(GeraeteverwaltungBackend.NOTIFY)) {
                        // Check if Tool or Vehicle is not null

                        if (GeraeteverwaltungBackend.getInstance(context).getCurrentTool() != null) {
                            currentTool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
                            if (currentTool != null) {
                                currentTool.setContext(context);
                            }


                        } else if (GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle() != null) {
                            currentVehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
                            if (currentVehicle != null) {
                                currentVehicle.setContext(context);
                            }

                        } else {
                            currentContainer = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();
                            if (currentContainer != null) {
                                currentContainer.setContext(context);
                            }
                        }
                        // load the Employees
                        loadEmList();
                        notifyChange();
                    } else if (result.equals(GeraeteverwaltungBackend.RETOUR)) {
                        callback.onResult(RETOUR);
                    } else if (result.equals(GeraeteverwaltungBackend.CONFIRM)) {
                        callback.onResult(CONFIRM);
                    } else if (result.equals(GeraeteverwaltungBackend.ERROR_ERROR)) {
                        callback.onResult(ERROR);
                    }
                }
            });

        } else {
            callback.onResult(GeraeteverwaltungBackend.NOINTERNET);
        }
    }

    public boolean isGivereturn() {
        return givereturn;
    }

    public void setGivereturn(boolean givereturn) {
        this.givereturn = givereturn;
    }


    /******************* Employee Chooser (Employee Spinner) *****************************************/

    public void selectEmployeeById(int id) {
        selectedEmployee = -1;
        employeeID = "";
        if (emList != null) {
            if (emList.size() > 0) {
                for (Employee e : emList) {
                    if (e.getID() == id) {
                        selectedEmployee = e.getID();
                        employeeID = String.valueOf(id);
                        break;
                    }
                }
            }
        }
    }

    /**
     * True if any non-null current item is marked reserved; getIsOut below applies the same rule
     * to the isOut flag.
     */
    public boolean getIsReserved() {
        boolean isReserved = false;
        if (currentTool != null && currentTool.isReserved) {
            isReserved = true;
        }
        if (currentVehicle != null && currentVehicle.isReserved) {
            isReserved = true;
        }
        if (currentContainer != null && currentContainer.isReserved) {
            isReserved = true;
        }
        return isReserved;
    }


    public boolean getIsOut() {
        boolean isOut = false;
        if (currentTool != null && currentTool.isOut) {
            isOut = true;
        }
        if (currentVehicle != null && currentVehicle.isOut) {
            isOut = true;
        }
        if (currentContainer != null && currentContainer.isOut) {
            isOut = true;
        }
        return isOut;
    }


    /**
     * Warns that the item is already held, naming the holder returned by getEmName. Only the
     * positive button goes on to transferItem; cancel just closes the dialog.
     */
    public void alreadyTaken() {
        String emName = getEmName();
        String message = context.getString(R.string.srm_already_taken, emName);


        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(R.string.srm_already_taken_title);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });

        alertDialogBuilder.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                transferItem();
            }
        });

        alertDialogBuilder.create().show();
    }

    /**
     * Takes the first reservation of each item that has one, and a later kind overrides an earlier
     * one (container over vehicle over tool). The reservation text is filled only when the chosen
     * reservation's id is above 0; otherwise the dialog message stays empty.
     */
    public void itemIsReserved() {
        Reservation reservation = new Reservation();
        if (currentTool != null && currentTool.reservations != null && currentTool.reservations.size() > 0) {
            reservation = currentTool.reservations.get(0);
        }
        if (currentVehicle != null && currentVehicle.reservations != null && currentVehicle.reservations.size() > 0) {
            reservation = currentVehicle.reservations.get(0);
        }
        if (currentContainer != null && currentContainer.reservations != null && currentContainer.reservations.size() > 0) {
            reservation = currentContainer.reservations.get(0);
        }

        String reservedText = "";
        if (reservation.id > 0) {
            reservation.setContext(context);
            reservedText = reservation.getReservedText();
        }


        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
        alertDialogBuilder.setTitle(R.string.info_reserved_title);
        alertDialogBuilder.setMessage(reservedText);

        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });

        alertDialogBuilder.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming a reserved item still runs the already-taken check before the
                // transfer.
                if (getIsOut()) {
                    alreadyTaken();
                } else {
                    transferItem();
                }
            }
        });

        alertDialogBuilder.create().show();
    }


    /**
     * Later checks override earlier ones, so if several items are set the tracker's asset name
     * wins, then the container, vehicle and tool. Besides returning the name, it sets the type
     * flags for every non-null item, and transferItem relies on those flags.
     */
    public String getEmName() {
        String name = "";
        if (currentTool != null) {
            name = currentTool.emName;
            isTool = true;
        }
        if (currentVehicle != null) {
            name = currentVehicle.emName;
            isVehicle = true;
        }
        if (currentContainer != null) {
            name = currentContainer.emName;
            isContainer = true;
        }
        if (currentTracker != null) {
            name = currentTracker.assetName;
            isTracker = true;
        }
        return name;
    }

    /**
     * Copies the chooser selection into employeeID and EmName before deciding. A return
     * (givereturn true) skips both dialogs and transfers at once. For a takeover, a reserved item
     * shows the reservation dialog; otherwise an item that is out shows the already-taken dialog;
     * otherwise the item is transferred directly.
     */
    public void onConfirmClicked() {
        if (Utils.getInstance().isDeviceOnline()) {
            boolean isReserved = getIsReserved();

            employeeID = "";
            EmName = "";
            if (selectedEmployee != -1) {
                employeeID = String.valueOf(selectedEmployee);
                // EmName stays empty unless the selected Employee object has an ID above 0, as
                // when selectEmployeeById preselected a user without changing that object.
                if (selectedEmployeeObject.getID() > 0) {
                    EmName = selectedEmployeeObject.getFullName();
                }
            }

            if (isReserved && !givereturn) {
                itemIsReserved();
            } else {
                boolean isOut = getIsOut();
                if (isOut && !givereturn) {
                    alreadyTaken();
                } else {
                    transferItem();
                }
            }
        } else {
            callback.onResult(GeraeteverwaltungBackend.NOINTERNET);
            return;
        }

    }

    /**
     * Every confirmation path ends here, whether directly or through a dialog's positive button,
     * and it uses the fields prepared by onConfirmClicked.
     */
    private void transferItem() {

        // called for its side effect of setting the item type flags
        getEmName();
        GeraeteverwaltungBackend.getInstance(context).confirmedClicked(givereturn, employeeID, isTool, isVehicle, isContainer, isTracker, EmName);
    }

    /**
     * Gives the button for the current direction the bordered drawable and greys out the other.
     * Both buttons are looked up in the view passed to the constructor.
     */
    private void switchTransferButtons() {
        Button returnButton = view.findViewById(R.id.btn_retour);
        Button transferButton = view.findViewById(R.id.btn_ubernehmen);
        if (givereturn) {
            returnButton.setBackgroundResource(R.drawable.scan_button_bordered);
            transferButton.setBackgroundResource(R.color.lightTextGray);
        } else {
            returnButton.setBackgroundResource(R.color.lightTextGray);
            transferButton.setBackgroundResource(R.drawable.scan_button_bordered);
        }

    }

    public void onTakeoverClicked() {
        givereturn = false;
        switchTransferButtons();
    }

    public void onReturnClicked() {
        givereturn = true;
        switchTransferButtons();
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

    /**
     * Counts only items with an ID above 0, unlike getEmName, which counts any non-null item.
     */
    public boolean isTool() {
        if (currentTool != null && currentTool.getId() > 0)
            return true;

        return false;
    }

    public boolean isVehicle() {
        if (currentVehicle != null && currentVehicle.getId() > 0)
            return true;

        return false;
    }

    public boolean isContainer() {
        if (currentContainer != null && currentContainer.getId() > 0)

            return true;

        return false;
    }

    /**
     * True only when the current tool has a non-empty brand image URI; vehicles and containers
     * never report a brand image here.
     */
    @Bindable
    public boolean isBrandImageSet() {
        if (currentTool != null && currentTool.brandImageURI != null && !currentTool.brandImageURI.equals("")) {
            return true;
        } else {
            return false;
        }
    }
}
