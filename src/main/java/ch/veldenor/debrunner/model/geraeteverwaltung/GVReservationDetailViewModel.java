/*
 * Backs a form for creating or editing a reservation: it copies the backend's current reservation,
 * or for a new one seeds a single item from the current tool, vehicle or container and preselects
 * the logged-in user's employee. reservationItemList is the master list; toolItems, vehicleItems
 * and containerItems hold the item ids as strings by type and are rebuilt from it by
 * updateItemLists after every change, then joined comma-separated in save. Dates are stored in the
 * ".net" string form and converted to "dd.MM.yyyy HH:mm" for display and back when set. Deleting
 * goes through a confirm dialog, adding through the main fragment, and save either shows a
 * validation alert or hands the reservation to IReservationEvents.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;
import ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentMain;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnReservationItemClicked;
import ch.veldenor.debrunner.views.geraeteverwaltung.IReservationEvents;
import ch.veldenor.debrunner.views.geraeteverwaltung.OnSelectEmployeeCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * the viewmodel for creating or editing a reservation
 */
public class GVReservationDetailViewModel extends BaseObservable {
    private Context context;
    private Activity activity;
    private IReservationEvents iReservationEvents;
    private Reservation currentReservation;

    private String comment;
    private String location;
    /**
     * Both date fields hold the ".net" form produced by Utils.dateStringConversion; the getters
     * convert them to the display pattern.
     */
    private String dateFrom;
    private String dateTo;
    private String title;
    private int reservationID;
    private IOnReservationItemClicked iOnReservationItemClicked;

    /**
     * Ids as strings, mirroring reservationItemList by type; they are what save sends, so they
     * must stay in step with that list.
     */
    private List<String> toolItems = new ArrayList<>();
    private List<String> containerItems = new ArrayList<>();
    private List<String> vehicleItems = new ArrayList<>();
    private ObservableArrayList<ReservationItem> reservationItemList = new ObservableArrayList<>();
    /**
     * Display pattern, also used to format the current time for default dates and to parse dates
     * in save.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");

    public EmployeeChooser employeePicker;
    private ObservableArrayList<Employee> emList;
    /**
     * -1 means no employee matched; save then sends employee id 0.
     */
    private int selectedEmployee;
    private Employee selectedEmployeeObject;



    public GVReservationDetailViewModel(Context context, Activity activity, boolean isCreate, final IReservationEvents iReservationEvents) {
        this.context = context;
        this.activity = activity;
        this.selectedEmployee = -1;
        // Placeholder with id 0, so save copies no names until a real employee has been matched.
        this.selectedEmployeeObject = new Employee();
        selectedEmployeeObject.setID(0);
        this.iReservationEvents = iReservationEvents;

        // Loading starts before currentReservation is read; the load callback uses
        // currentReservation to pick the employee to preselect.
        loadEmList();


        this.currentReservation = GeraeteverwaltungBackend.getInstance(context).getCurrentReservation();

        if(currentReservation != null) {
            this.comment = currentReservation.getComment();
            this.location = currentReservation.getLocation();
            this.dateFrom = currentReservation.getDateFrom();
            this.dateTo = currentReservation.getDateTo();
            this.reservationID = currentReservation.getId();
            this.title = context.getString(R.string.reservation_item) + " (ID: " + this.reservationID + ")";

            // Items of an existing reservation are copied into the observable list, and
            // updateItemLists derives the id lists from them below.
            reservationItemList.addAll(currentReservation.getReservations());
        }else{
            this.title = context.getString(R.string.reservation_item) + " (ID: 0)";
            reservationItemList = new ObservableArrayList<>();
            // If emList has no entries yet, this leaves selectedEmployee at -1; loadEmList's
            // callback repeats the selection once the list arrives.
            selectEmployeeById(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID());

            Tool tool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
            Vehicle vehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
            Container container = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();

            // Later checks overwrite earlier ones, so only one item is seeded, with container over
            // vehicle over tool; a current tool and container together give a single "container"
            // item.
            ReservationItem reservationItem = null;
            if(tool != null){
                reservationItem = new ReservationItem(tool.getId(), tool.getFullname(), "tool");
            }
            if(vehicle != null){
                reservationItem = new ReservationItem(vehicle.getId(), vehicle.getFullname(), "vehicle");
            }
            if(container != null){
                reservationItem = new ReservationItem(container.getId(), container.getFullname(), "container");
            }
            if (reservationItem != null) {
                reservationItemList.add(reservationItem);
            }
        }

        if (this.dateFrom == null) {
            // A missing date defaults to now, formatted to the minute by the display pattern and
            // then converted to the ".net" form.
            this.dateFrom = Utils.getInstance().dateStringConversion(dateFormat.format(new Date()), "dd.MM.yyyy HH:mm", ".net");
        }
        if (this.dateTo == null) {
            this.dateTo = Utils.getInstance().dateStringConversion(dateFormat.format(new Date()), "dd.MM.yyyy HH:mm", ".net");
        }
        // Brings the id lists in line with the seeded or copied items.
        updateItemLists();

        iOnReservationItemClicked = reservationItem -> {
            // No dialog is built when the activity is finishing, so nothing is shown on a window
            // that is going away.
            if(!activity.isFinishing()){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(context.getString(R.string.delete_entry));
                builder.setMessage(context.getString(R.string.really_delete_entry));
                builder.setNegativeButton(context.getString(R.string.cancel), null);
                builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                        switch(reservationItem.getItemType()){
                            case "tool":
                                toolItems.remove(String.valueOf(reservationItem.getItemID()));
                                break;
                            case "vehicle":
                                vehicleItems.remove(String.valueOf(reservationItem.getItemID()));
                                break;
                            case "container":
                                containerItems.remove(String.valueOf(reservationItem.getItemID()));
                                break;
                        }

                        // The index is taken before removal because indexOf gives -1 once the item
                        // is gone, and the listener needs the row that vanished.
                        int indexToDelete = reservationItemList.indexOf(reservationItem);

                        reservationItemList.remove(reservationItem);

                        iReservationEvents.onItemListChanged(indexToDelete, false);

                        // Rebuilding after removal makes the id lists match the remaining items,
                        // including when the same id appeared more than once.
                        updateItemLists();
                });

                builder.show();
            }
        };
    }

    /**
     * Clears and refills all three lists from reservationItemList; items of any other type are
     * left out. Example: tool 12, tool 15 and vehicle 3 give toolItems ["12","15"], vehicleItems
     * ["3"] and an empty containerItems.
     */
    private void updateItemLists() {
        this.toolItems.clear();
        this.vehicleItems.clear();
        this.containerItems.clear();
        for (ReservationItem reservationItem : this.reservationItemList) {
            switch(reservationItem.getItemType()){
                case "tool":
                    toolItems.add(String.valueOf(reservationItem.getItemID()));
                    break;
                case "vehicle":
                    vehicleItems.add(String.valueOf(reservationItem.getItemID()));
                    break;
                case "container":
                    containerItems.add(String.valueOf(reservationItem.getItemID()));
                    break;
            }
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    @Bindable
    public void setComment(String comment) {
        this.comment = comment;
    }


    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public void setLocation(String location) {
        this.location = location;
    }

    @Bindable
    public String getDateFrom() {
        // A null date is shown as an empty string rather than converted.
        if(this.dateFrom != null) {
            return Utils.getInstance().dateStringConversion(this.dateFrom, ".net", "dd.MM.yyyy HH:mm");
        }
        return "";
    }

    public void setDateFrom(String date) {
        // Expects input in the display pattern and stores the ".net" form.
        this.dateFrom = Utils.getInstance().dateStringConversion(date, "dd.MM.yyyy HH:mm", ".net");
    }

    @Bindable
    public String getDateTo() {
        if(this.dateTo != null) {
            return Utils.getInstance().dateStringConversion(this.dateTo, ".net", "dd.MM.yyyy HH:mm");
        }
        return "";
    }

    public void setDateTo(String dateTo) {
        this.dateTo = Utils.getInstance().dateStringConversion(dateTo, "dd.MM.yyyy HH:mm", ".net");
    }

    @Bindable
    public ObservableArrayList<ReservationItem> getReservationItems() {
        return reservationItemList;
    }

    public void setReservationItems(ObservableArrayList<ReservationItem> reservationItems) {
        // The id lists are not rebuilt here, so they reflect the previous items until
        // updateItemLists runs.
        this.reservationItemList = reservationItems;
    }

    @Bindable
    public IOnReservationItemClicked getIOnReservationItemClicked() {
        return iOnReservationItemClicked;
    }

    public void setIOnReservationItemClicked(IOnReservationItemClicked iOnReservationItemClicked) {
        this.iOnReservationItemClicked = iOnReservationItemClicked;
    }

    /**
     * open the datepicker callback
     */
    public void openDatePickerFrom() {
        // The picker reads the current value in display form and writes the chosen value back
        // through setDateFrom, which converts it.
        OnSelectedDateCallback onSelectedDateCallback = new OnSelectedDateCallback() {
            @Override
            public String selectedDate() {
                return getDateFrom();
            }

            @Override
            public void onSelectedDateChange(String date) {
                setDateFrom(date);
            }
        };
        iReservationEvents.onPickDateClicked(onSelectedDateCallback);
    }

    /**
     * open the datepicker callback
     */
    public void openDatePickerTo() {
        // Same round trip as openDatePickerFrom, for the end date.
        OnSelectedDateCallback onSelectedDateCallback = new OnSelectedDateCallback() {
            @Override
            public String selectedDate() {
                return getDateTo();
            }

            @Override
            public void onSelectedDateChange(String date) {
                setDateTo(date);
            }
        };
        iReservationEvents.onPickDateClicked(onSelectedDateCallback);
    }

    /**
     * open the add item fragment
     */
    public void addItem() {
        // Only GeraeteVerwaltungActivity has the main fragment; opened from GVPairingActivity
        // there is none, and nothing happens, as when the main fragment is null.
        GVFragmentMain fragmentMain = activity instanceof GeraeteVerwaltungActivity ? ((GeraeteVerwaltungActivity) activity).getFragmentMain() : null;
        if (fragmentMain != null) {
            // The callback runs when the add-item fragment reports back and reads whatever the
            // backend then holds as current.
            fragmentMain.startAddItemToReservationFragment(R.id.main_activity_container_content, () -> {
                Tool tool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
                Vehicle vehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
                Container container = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();
                // One ReservationItem is filled, and each later matching type overwrites its
                // fields, so at most one item is added per return, with container over vehicle
                // over tool. Ids already in the matching list are skipped, so an item cannot be
                // added twice.
                ReservationItem reservationItem = new ReservationItem();
                boolean foundNewReservationItem = false;
                if(tool != null && !toolItems.contains(String.valueOf(tool.getId()))){
                    reservationItem.setItemType("tool");
                    reservationItem.setItemID(tool.getId());
                    reservationItem.setItemName(tool.getFullname());
                    foundNewReservationItem = true;
                }
                if(vehicle != null && !vehicleItems.contains(String.valueOf(vehicle.getId()))){
                    reservationItem.setItemType("vehicle");
                    reservationItem.setItemID(vehicle.getId());
                    reservationItem.setItemName(vehicle.getFullname());
                    foundNewReservationItem = true;
                }
                if(container != null && !containerItems.contains(String.valueOf(container.getId()))){
                    reservationItem.setItemType("container");
                    reservationItem.setItemID(container.getId());
                    reservationItem.setItemName(container.getFullname());
                    foundNewReservationItem = true;
                }
                if (foundNewReservationItem) {
                    reservationItemList.add(reservationItem);
                    // The item was just appended, so the index passed is the last position.
                    iReservationEvents.onItemListChanged(reservationItemList.indexOf(reservationItem), true);
                    updateItemLists();
                }
            });
        }
    }

    /**
     * trigger event when record is saved
     */
    public void save() {
        Reservation reservation = new Reservation();
        boolean abort = false;
        // 0 is sent as the employee id when no employee matched.
        reservation.setSrmEmployeeId(0);
        if (selectedEmployee != -1) {
            reservation.setSrmEmployeeId(selectedEmployee);
            // Names are copied only for a real employee; the placeholder with id 0 is skipped.
            if (selectedEmployeeObject.getID() > 0) {
                reservation.setEmName(selectedEmployeeObject.getFullName());
                reservation.setEmFirstname(selectedEmployeeObject.getFirstname());
                reservation.setEmLastname(selectedEmployeeObject.getLasname());
            }
        }
        reservation.setId(reservationID);
        reservation.setComment(getComment());
        reservation.setLocation(getLocation());
        // The stored ".net" strings are sent, not the display values from the getters.
        reservation.setDateFrom(dateFrom);
        reservation.setDateTo(dateTo);
        reservation.setToolItems(TextUtils.join(",", toolItems)); // join the list of strings into one comma-separated-list
        reservation.setVehicleItems(TextUtils.join(",", vehicleItems)); // join the list of strings into one comma-separated-list
        reservation.setContainerItems(TextUtils.join(",", containerItems)); // join the list of strings into one comma-separated-list
        reservation.setCustomernumber(UserBackend.getInstance(context).getUserData().get().getCustNo());

        // One alert serves every check, and each failing check overwrites the message, so the last
        // failure wins: an empty list with an end date in the past shows only the future-date
        // message.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(context.getString(R.string.reservation_conflict_title));
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.ok, null);
        if (reservationItemList.size() == 0) {
            alert.setMessage(context.getString(R.string.please_select_at_least_one_tool));
            abort = true;
        }
        try {
            // Any parse failure aborts; if no earlier check set a message, the alert shows only
            // its title.
            Date dateTemp1 = dateFormat.parse(reservation.getDateString(reservation.getDateFrom(), true));
            Date dateTemp2 = dateFormat.parse(reservation.getDateString(reservation.getDateTo(), true));

            if (dateTemp1.after(dateTemp2)) {
                alert.setMessage(context.getString(R.string.to_date_has_to_be_after_from_date));
                abort = true;
            }

            // The end must lie after the current time, not only after the start.
            if (new Date().after(dateTemp2)) {
                alert.setMessage(context.getString(R.string.to_date_has_to_be_in_future));
                abort = true;
            }
        } catch (Exception ex) {
            abort = true;
        }

        if (abort) {
            alert.create().show();
        } else {
            // The flag is true when editing an existing reservation; new ones carry id 0.
            iReservationEvents.onSaveClicked(reservation, reservation.getId() > 0);
        }

    }

    public void cancel(){
        iReservationEvents.onCancelClicked();
    }

    /**
     * load the list of employees
     */
    private void loadEmList() {
        // Starts as an empty list so selectEmployeeById and the picker never see null; when
        // offline it stays empty and no picker is created, leaving employeePicker null.
        emList = new ObservableArrayList<>();
        if(Utils.getInstance().isDeviceOnline()){
            GeraeteverwaltungBackend.getInstance(context).getEmList(activity, context, (notification) ->  {
                // Only the NOTIFY result fills the list and builds the picker.
                if (notification.equals(GeraeteverwaltungBackend.NOTIFY)) {
                    // Keeps the empty list when the backend has none.
                    if (GeraeteverwaltungBackend.getInstance(context).getCurrentEmList() != null) {
                        emList = GeraeteverwaltungBackend.getInstance(context).getCurrentEmList();
                    }
                    // Prefers the reservation's employee when editing and falls back to the
                    // logged-in user's.
                    int selectedID = UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID();
                    if (currentReservation != null) {
                        selectedID = currentReservation.srmEmployeeId;
                    }
                    selectEmployeeById(selectedID);
                    // The picker is created only once the list has arrived, so it always gets the
                    // loaded employees.
                    createEmployeePicker();
                    notifyChange();
                } else if (notification.equals(GeraeteverwaltungBackend.ERROR_ERROR)) {
                }
            });
        }
    }

    /**
     * create the employee picker dialog and handle the callback when employee chosen
     */
    private void createEmployeePicker() {
        // The picker asks for the selected id and reports the chosen one back through this
        // callback.
        this.employeePicker = new EmployeeChooser(context,new OnSelectEmployeeCallback() {
            @Override
            public int selectedEmployeeId() {
                return selectedEmployee;
            }

            @Override
            public void onSelectedEmployeeChange(int employeeID) {
                // If no employee matches, selectedEmployeeObject keeps its previous value while
                // selectedEmployee still takes the new id.
                for (Employee em : emList) {
                    if (employeeID == em.getID()){
                        selectedEmployeeObject = em;
                        break;
                    }
                }
                selectedEmployee = employeeID;
                notifyChange();
            }
        });
        employeePicker.setEmployeeList(emList);
    }

    /**
     * select the employee Id
     *
     * @param id the employee id
     */
    public void selectEmployeeById(int id) {
        // Reset first, so a failed lookup clears the id while selectedEmployeeObject keeps
        // whatever it held before.
        selectedEmployee = -1;
        if (emList != null && emList.size() > 0) {
            for (Employee ef : emList) {
                if (ef.getID() == id) {
                    selectedEmployee = ef.getID();
                    selectedEmployeeObject = ef;
                    break;
                }
            }
        }
    }
}
