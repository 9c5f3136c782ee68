/*
 * Wraps a Reservation so Gson writes it under the single key "reservation" as a request body.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadReservationRequest {

    @SerializedName("reservation")
    @Expose
    public Reservation reservation;

    public UploadReservationRequest(Reservation reservation){
        this.reservation = reservation;
    }
}
