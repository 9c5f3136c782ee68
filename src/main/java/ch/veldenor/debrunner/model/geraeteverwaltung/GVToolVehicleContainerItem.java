/*
 * Wraps one entry of a JSON list in which the entry may carry a tool, vehicle, container,
 * datasheet, transfer confirmation, tracker, history, history template or reservation, each mapped
 * from its own JSON key by Gson. getType inspects the fields in a fixed priority order and reports
 * which kind of entry this is, so callers can branch on one int instead of testing each field.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GVToolVehicleContainerItem {

    @SerializedName("Vehicle")
    @Expose
    public Vehicle vehicle;

    @SerializedName("Tool")
    @Expose
    public Tool tool;

    @SerializedName("Container")
    @Expose
    public Container container;

    @SerializedName("Datasheet")
    @Expose
    public Datasheet datasheet;

    @SerializedName("TransferConfirmation")
    @Expose
    public Confirmation confirmation;

    @SerializedName("Tracker")
    @Expose
    public Tracker tracker;

    @SerializedName("History")
    @Expose
    public History history;

    @SerializedName("Historytemplate")
    @Expose
    public HistoryTemplate historyTemplate;

    @SerializedName("Reservation")
    @Expose
    public Reservation reservation;

    /**
     * These codes are returned by getType; their numeric order differs from the order in which
     * getType tests the fields.
     */
    public static final int TYPE_TOOL = 0;
    public static final int TYPE_VEHICLE = 1;
    public static final int TYPE_CONTAINER = 2;
    public static final int TYPE_TRACKER = 3;
    public static final int TYPE_DATASHEET = 4;
    public static final int TYPE_CONFIRMATION = 5;
    public static final int TYPE_HISTORY = 6;
    public static final int TYPE_HISTORY_TEMPLATE = 7;
    public static final int TYPE_RESERVATION = 8;

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool data) {
        this.tool = data;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Datasheet getDatasheet() {
        return datasheet;
    }

    public void setDatasheet(Datasheet datasheet) {
        this.datasheet = datasheet;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(Confirmation confirmation) {
        this.confirmation = confirmation;
    }

    public History getHistory() {
        return history;
    }

    public void setHistory(History history) {
        this.history = history;
    }

    public HistoryTemplate getHistoryTemplate() {
        return historyTemplate;
    }

    public void setHistoryTemplate(HistoryTemplate historyTemplate) {
        this.historyTemplate = historyTemplate;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    /**
     * The first non-null field in this order decides the result, so an entry with both a vehicle
     * and a history reports TYPE_VEHICLE (1).
     */
    public int getType(){
        if(tool != null) return TYPE_TOOL;
        else if(vehicle != null) return TYPE_VEHICLE;
        else if(container != null) return TYPE_CONTAINER;
        else if(datasheet != null) return TYPE_DATASHEET;
        else if(confirmation != null) return TYPE_CONFIRMATION;
        else if(tracker != null) return TYPE_TRACKER;
        else if(history != null) return TYPE_HISTORY;
        else if(reservation != null) return TYPE_RESERVATION;
        // Reached whenever every other payload is null, whether or not historyTemplate itself is
        // set, so an empty item also reports TYPE_HISTORY_TEMPLATE (7).
        return TYPE_HISTORY_TEMPLATE;
    }
}
