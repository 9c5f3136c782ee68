/*
 * Describes a vehicle as read from JSON and adds display helpers on top of the inherited
 * GVBaseModel state (context, isOut, tags, the name and the customer number). Raw fields come in
 * through Gson. The getters for controlSign, image and status pass them through the inherited
 * getText, and getStatus then turns four known status keys into localized strings. Availability
 * text follows the inherited isOut flag, not isReserved. The image helpers and the name helpers
 * read the raw fields directly rather than their getText-filtered getters.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehicle extends GVBaseModel {

    @SerializedName("IsReserved")
    @Expose
    public boolean isReserved;

    /**
     * The list is stored and returned as the same reference, so changes made by a caller show up
     * here.
     */
    @SerializedName("Reservations")
    @Expose
    public List<Reservation> reservations;

    @SerializedName("DeviceNumber")
    @Expose
    public String deviceNumber;

    @SerializedName("ChassisNumber")
    @Expose
    public String chassisNumber;

    @SerializedName("RootNumber")
    @Expose
    public String rootNumber;

    @SerializedName("ControlSign")
    @Expose
    private String controlSign;

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("VehicleIdentification")
    @Expose
    private String vehicleIdentification;

    public List<Reservation> getReservations() {
        return reservations;
    }

    public void setReservations(List<Reservation> reservations) {
        this.reservations = reservations;
    }

    public boolean getIsReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getRootNumber() {
        return rootNumber;
    }

    public void setRootNumber(String rootNumber) {
        this.rootNumber = rootNumber;
    }

    public String getControlSign() {
        return getText(controlSign, false);
    }

    public void setControlSign(String controlSign) {
        this.controlSign = controlSign;
    }

    public String getImage() {
        return getText(image, false);
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The comparison is exact and case-sensitive. "working", "repair", "gone" and "service" become
     * localized text, and any other value, for example "Working", is returned just as getText gave
     * it.
     */
    public String getStatus() {
        String str = getText(status,false);

        switch (str){
            case "working" :
                str = context.getString(R.string.srm_status_working);
                break;
            case "repair" :
                str = context.getString(R.string.srm_status_repair);
                break;
            case "gone" :
                str = context.getString(R.string.srm_status_gone);
                break;
            case "service" :
                str = context.getString(R.string.srm_status_service);
                break;
        }

        return str;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVehicleIdentification() {
        return vehicleIdentification;
    }

    public void setVehicleIdentification(String vehicleIdentification) {
        this.vehicleIdentification = vehicleIdentification;
    }

    /**
     * The result depends only on the inherited isOut flag. A vehicle that is reserved but not out
     * still returns the R.string.ja text.
     */
    public String getAvailable() {
        if (isOut) {
            return context.getString(R.string.nein);
        } else {
            return context.getString(R.string.ja);
        }
    }

    public String getImageURI() {
        return getImageURI(0, 0);
    }

    /**
     * The URL is built from the customer number, the fixed type "vehicle" and the raw image field.
     * If image is null or blank, for example "  ", url stays "" and the literal string
     * "R.drawable.placeholder" is returned. Callers must test for that marker instead of loading
     * it as a URL.
     */
    public String getImageURI(int width, int height) {

        String url = "";
        if (image != null && !image.trim().equals("")) {
            url = Utils.getInstance().getSrmImageUrl(getCustomernumber(), "vehicle", image);
        }

        // This also catches a blank string coming back from getSrmImageUrl, so the placeholder is
        // used in that case too.
        if (url.trim().equals("")) {
            url = "R.drawable.placeholder";
        }

        return url;
    }

    /**
     * The raw controlSign is tested before trimming. A value of "  " therefore still adds a line
     * separator followed by an empty string.
     */
    @Override
    public String getFullnameNewline() {
        String str = getFullname();
        if (controlSign != null && !controlSign.equals("")) {
            str += System.getProperty("line.separator");
            str += controlSign.trim();
        }
        return str;
    }

    /**
     * When tags is non-null and has at least one entry, it appends a blank line, the matched-tags
     * heading, a newline and the inherited tag lines. With no tags, the result is the same as
     * getFullnameNewline.
     */
    public String getFullnameNewlineWithTags() {
        String addition = getFullnameNewline();
        if (tags != null && tags.size() > 0) {
            addition += System.getProperty("line.separator");
            addition += System.getProperty("line.separator");
            addition += context.getString(R.string.srm_already_matched_tags);
            addition += System.getProperty("line.separator");
            addition += getTagLines();
        }

        return addition;
    }
}
