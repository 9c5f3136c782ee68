/*
 * Wraps the ReservationValidation object that Gson reads from the ReservationValidation field.
 * setItem replaces it, and getReservationValidation returns it as stored, with no wrapping item.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get a Reservation Validation
 */

public class ReservationValidationResult {


    @SerializedName("ReservationValidation")
    @Expose
    private ReservationValidation reservationValidation;


    public ReservationValidation getReservationValidation() {
        return this.reservationValidation;
    }

    public void setItem(ReservationValidation item) {
        this.reservationValidation = item;
    }
}
