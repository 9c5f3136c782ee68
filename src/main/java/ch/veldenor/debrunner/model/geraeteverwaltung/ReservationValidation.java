package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object represents one conflict found when a reservation is validated: the item that is
 * already reserved, who holds that reservation and its period. Dates are in ".net" format.
 */

public class ReservationValidation {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("EmName")
    @Expose
    private String emName;

    @SerializedName("DateFrom")
    @Expose
    private String dateFrom;

    @SerializedName("DateTo")
    @Expose
    private String dateTo;

    public String getName() {
        return name;
    }

    public String getEmName() {
        return emName;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }
}
