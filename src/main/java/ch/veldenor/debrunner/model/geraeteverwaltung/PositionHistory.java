/*
 * Holds one GPS position reported for an item, as read by Gson, and formats it for display. The
 * date getter converts the raw .net timestamp. The accuracy string combines a localized label, the
 * accuracy in metres and that converted date.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.DebrunnerApplication;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object represents a position history
 */

public class PositionHistory {

    @SerializedName("GpsDate")
    @Expose
    public String gpsDate;

    @SerializedName("GpsGpe")
    @Expose
    public int gpsGpe;

    @SerializedName("GpsLat")
    @Expose
    public Double gpsLat;

    @SerializedName("GpsLon")
    @Expose
    public Double gpsLon;

    @SerializedName("NumberOfSats")
    @Expose
    public int numberOfSats;


    /**
     * Unlike the other getters, this one returns a converted value, so the raw string set by
     * setGpsDate is never handed back as it was stored.
     */
    public String getGpsDate() {
        return Utils.getInstance().dateStringConversion(this.gpsDate, ".net", "dd.MM.yyyy HH:mm");
    }

    public void setGpsDate(String gpsDate) {
        this.gpsDate = gpsDate;
    }

    public int getGpsGpe() {
        return gpsGpe;
    }

    public void setGpsGpe(int gpsGpe) {
        this.gpsGpe = gpsGpe;
    }

    public Double getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(Double gpsLat) {
        this.gpsLat = gpsLat;
    }

    public Double getGpsLon() {
        return gpsLon;
    }

    public void setGpsLon(Double gpsLon) {
        this.gpsLon = gpsLon;
    }

    public int getNumberOfSats() {
        return numberOfSats;
    }

    public void setNumberOfSats(int numberOfSats) {
        this.numberOfSats = numberOfSats;
    }

    /**
     * Multiplies gpsGpe by 10 to get metres, so a value of 3 gives the label followed by 30m and
     * the formatted date in parentheses. It takes its resources from the application context, not
     * from a context held by this object.
     */
    public String getGPSAccuracyString(){
        return DebrunnerApplication.getContext().getResources().getString(R.string.srm_gps_precision) + " " + this.getGpsGpe()*10 + "m" + " (" + this.getGpsDate() + ")";
    }
}
