/*
 * Holds one reservation as read by Gson: the employee, the location, the period, and the reserved
 * items as a list of ReservationItem. It derives display strings from these. Dates are stored in
 * the .net form and converted by getDateString, which getDateRange and getReservedText build on.
 * The search text joining all item names is built on first read and cached, so it reflects the
 * list as it was at that moment unless parseItemsSearch runs again.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This object represents a Reservation
 */

public class Reservation extends GVBaseModel {


    @SerializedName("SRM_Employee_ID")
    @Expose
    public int srmEmployeeId;


    @SerializedName("Location")
    @Expose
    private String location;

    @SerializedName("Comment")
    @Expose
    private String comment;

    @SerializedName("ToolItems")
    @Expose
    private String toolItems;

    @SerializedName("VehicleItems")
    @Expose
    private String vehicleItems;

    @SerializedName("ContainerItems")
    @Expose
    private String containerItems;

    @SerializedName("DateFrom")
    @Expose
    private String dateFrom;

    @SerializedName("DateTo")
    @Expose
    private String dateTo;

    @SerializedName("EmFirstname")
    @Expose
    private String emFirstname;

    @SerializedName("EmLastname")
    @Expose
    private String emLastname;

    @SerializedName("Reservations")
    @Expose
    public List<ReservationItem> reservations;

    // internal attributes
    private String itemsSearch;
    /**
     * Not mapped by Gson; it is only read and written through its getter and setter here.
     */
    private int employeeIndex;


    public int getSrmEmployeeId() {
        return srmEmployeeId;
    }

    public void setSrmEmployeeId(int srmEmployeeId) {
        this.srmEmployeeId = srmEmployeeId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getEmFirstname() {
        return emFirstname;
    }

    public void setEmFirstname(String emFirstname) {
        this.emFirstname = emFirstname;
    }

    public String getEmLastname() {
        return emLastname;
    }

    public void setEmLastname(String emLastname) {
        this.emLastname = emLastname;
    }

    public String getEmName() {
        return emName;
    }

    /**
     * Builds the text on first use only. Once it is set, even to an empty string, it is returned
     * as is, and setItemsSearch can replace it.
     */
    public String getItemsSearch() {

        if (itemsSearch == null) {
            this.parseItemsSearch();
        }
        return itemsSearch;
    }

    public void setItemsSearch(String itemsSearch) {
        this.itemsSearch = itemsSearch;
    }

    public int getEmployeeIndex() {
        return employeeIndex;
    }

    public void setEmployeeIndex(int employeeIndex) {
        this.employeeIndex = employeeIndex;
    }

    public List<ReservationItem> getReservations() {
        return reservations;
    }

    public void setReservations(List<ReservationItem> reservations) {
        this.reservations = reservations;
    }


    /**
     * Joins the item names with a comma and a space, so Drill and Saw give "Drill, Saw". A null or
     * empty list yields an empty string. The separator is added only once the builder already
     * holds text.
     */
    public void parseItemsSearch(){

        itemsSearch = "";
        StringBuilder tmpItemSearch = new StringBuilder();

        if (reservations != null && reservations.size() > 0) {
            for (ReservationItem ri : reservations) {

                if (tmpItemSearch.length() > 0) {
                    tmpItemSearch.append(", ");
                }

                tmpItemSearch.append(ri.getItemName());

            }
        }

        itemsSearch = tmpItemSearch.toString();
    }

    /**
     * includeTime adds HH:mm to the dd.MM.yyyy pattern; the input is expected in the .net form.
     */
    public String getDateString(String input, boolean includeTime) {

        String outputFormat = "dd.MM.yyyy";
        if(includeTime){
            outputFormat = "dd.MM.yyyy HH:mm";
        }
        return Utils.getInstance().dateStringConversion(input, ".net", outputFormat);
    }


    /**
     * Both ends of the range include the time and are joined by " - ".
     */
    public String getDateRange(){

        return getDateString(dateFrom, true) + " - " + getDateString(dateTo, true);
    }


    /**
     * Each item becomes a line of the form "- name" ended by \r\n, so two items give "- Drill\r\n-
     * Saw\r\n". With no list, the result is empty.
     */
    public String getShortItemList() {

        String itemsList = "";

        if (getReservations() == null) {
            return itemsList;
        }

        for (ReservationItem resItem : getReservations()) {
            itemsList += "- " + resItem.getItemName();
            itemsList += "\r\n";
        }
        return itemsList;
    }


    /**
     * Combines the localized reservation label with the id, so id 42 gives the label followed by "
     * (ID: 42)". Both getId and context come from GVBaseModel.
     */
    public String getTitle() {
        return context.getString(R.string.reservation_item) + " (ID: " + this.getId() + ")";
    }

    /**
     * Replaces null dates and a null employee name with empty strings on this object before
     * formatting, so those fields stay changed after the call. The info_reserved resource receives
     * the name, the start and the end, in that order.
     */
    public String getReservedText() {

        if(dateFrom == null){
            dateFrom = "";
        }

        if(dateTo == null){
            dateTo = "";
        }

        if(emName == null){
            emName = "";
        }

        return context.getString(R.string.info_reserved, emName, getDateString(dateFrom, true), getDateString(dateTo, true));
    }


    /**
     * Returns the placeholder name as a string, not as a resource id, for every reservation.
     */
    public String getImageURI() {
        return "R.drawable.placeholder";
    }

}
