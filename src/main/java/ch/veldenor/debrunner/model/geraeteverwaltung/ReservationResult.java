/*
 * Wraps the Reservation object of a Gson response and returns it attached to a
 * GVToolVehicleContainerItem, which getItem creates once and then reuses.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get Reservation
 */

public class ReservationResult {


    @SerializedName("Reservation")
    @Expose
    private Reservation reservation;
    private GVToolVehicleContainerItem item;


    public GVToolVehicleContainerItem getItem() {

        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }

        // The reservation is copied onto the item on every call, so one set through setItem
        // reaches the item. A null reservation leaves the item unchanged.
        if (reservation != null) {
            item.setReservation(reservation);
        }

        return item;
    }

    public Reservation getReservation() {
        return this.reservation;
    }

    public void setItem(Reservation item) {
        this.reservation = item;
    }
}
