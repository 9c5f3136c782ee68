/*
 * Wraps a ValidateReservationObject under the JSON key "reservation", the same outer key that the
 * plain reservation upload uses.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadReservationValidationRequest {

    /**
     * The Java name differs from the JSON key, so only the annotation decides what appears on the
     * wire.
     */
    @SerializedName("reservation")
    @Expose
    public ValidateReservationObject validationObj;

    public UploadReservationValidationRequest(ValidateReservationObject validationObj){
        this.validationObj = validationObj;
    }
}
