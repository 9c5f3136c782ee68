/*
 * Carries the fields sent for a reservation validation: an ID, a knd_nr, three item strings for
 * tools, vehicles and containers, and a date range held as strings. Gson can fill it through the
 * empty constructor, and callers can build it in one step with the full constructor. The getters
 * and setters only read and assign fields, so nothing here parses the dates, checks that dateFrom
 * comes before dateTo, or checks the format of the item strings.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateReservationObject {

    /**
     * Fields are private, so Gson reaches them by reflection. Only the annotations decide the JSON
     * keys, such as "ID" for id.
     */
    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("knd_nr")
    @Expose
    private int knd_nr;

    /**
     * The item lists are plain strings. Whatever joining format the receiver expects has to be
     * produced by the caller.
     */
    @SerializedName("toolItems")
    @Expose
    private String toolItems;

    @SerializedName("vehicleItems")
    @Expose
    private String vehicleItems;

    @SerializedName("containerItems")
    @Expose
    private String containerItems;

    @SerializedName("dateFrom")
    @Expose
    private String dateFrom;

    @SerializedName("dateTo")
    @Expose
    private String dateTo;

    /**
     * Gson needs this no-argument constructor to create an instance before filling fields. Without
     * it, Gson would fall back to creating the object without running any constructor.
     */
    public ValidateReservationObject(){}

    /**
     * The arguments are assigned in declaration order with no checks, so null strings or a zero id
     * are stored as they are.
     */
    public ValidateReservationObject(int id, int knd_nr, String toolItems, String vehicleItems,
                                     String containerItems, String dateFrom, String dateTo){
        this.id = id;
        this.knd_nr = knd_nr;
        this.toolItems = toolItems;
        this.vehicleItems = vehicleItems;
        this.containerItems = containerItems;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKnd_nr() {
        return knd_nr;
    }

    public void setKnd_nr(int knd_nr) {
        this.knd_nr = knd_nr;
    }

    public String getToolItems() {
        return toolItems;
    }

    public void setToolItems(String toolItems) {
        this.toolItems = toolItems;
    }

    public String getVehicleItems() {
        return vehicleItems;
    }

    public void setVehicleItems(String vehicleItems) {
        this.vehicleItems = vehicleItems;
    }

    public String getContainerItems() {
        return containerItems;
    }

    public void setContainerItems(String containerItems) {
        this.containerItems = containerItems;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}
