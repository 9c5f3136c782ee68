/*
 * Represents a tracking device, filled by Gson from its JSON fields and optionally linked to an
 * asset when assetID is positive. The getters turn raw values into display pieces. Dates stored in
 * the .net form pass through Utils.dateStringConversion into dd.MM.yyyy HH:mm. The battery level
 * picks a coloured icon, scaled to 40 by 40, per device type. The usage duration becomes an
 * hours:minutes:seconds text. The asset ID decides throughout whether names, prefixes and
 * visibility describe the attached asset or the tracker itself. The configuration is kept as a
 * JSON string and parsed anew on every getTrackerConfig call.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import ch.veldenor.debrunner.DebrunnerApplication;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/*
*  Tracker with or without an attached asset
* */
public class Tracker extends GVBaseModel {

    @Expose
    @SerializedName("AssetName")
    public String assetName;

    @Expose
    @SerializedName("AssetBrand")
    public String assetBrand;

    @Expose
    @SerializedName("AssetModel")
    public String assetModel;

    @Expose
    @SerializedName("AssetSerial")
    public String assetSerial;

    @Expose
    @SerializedName("AssetType")
    public String assetType;

    @Expose
    @SerializedName("Active")
    public boolean active;

    /**
     * A value above zero means an asset is attached; getFullnameWithType, hasAsset and
     * getAssetString all branch on it.
     */
    @Expose
    @SerializedName("AssetID")
    public int assetID;

    /**
     * A Double, so it can be null. The battery icon and battery string treat null the same as an
     * empty battery.
     */
    @Expose
    @SerializedName("BatteryLevel")
    public Double batteryLevel;

    /**
     * Kept in the .net date form, which getBatteryTimeStamp converts for display.
     */
    @Expose
    @SerializedName("BatteryDate")
    public String batteryDate;

    @Expose
    @SerializedName("DeviceNumber")
    public String deviceNumber;

    @Expose
    @SerializedName("DeviceType")
    public String deviceType;

    @Expose
    @SerializedName("GpsGpe")
    public int gpsGpe = 0;

    @Expose
    @SerializedName("GpsLat")
    public Double gpsLat;

    @Expose
    @SerializedName("GpsLon")
    public Double  gpsLon;

    @Expose
    @SerializedName("GpsDate")
    public String gpsDate;

    @Expose
    @SerializedName("NumberOfSats")
    public int numberOfSats;

    /**
     * Both the raw text and the parsed list come straight from the JSON; nothing in this class
     * derives one from the other.
     */
    @Expose
    @SerializedName("PositionHistoryRaw")
    public String positionHistoryRaw;

    @Expose
    @SerializedName("PositionHistory")
    public ArrayList<PositionHistory> positionHistory;

    @Expose
    @SerializedName("SignalNoiseRatio")
    public Double signalNoiseRatio;

    @Expose
    @SerializedName("SignalStrength")
    public Double signalStrength;

    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("SerialNumber")
    public String serialNumber;

    @Expose
    @SerializedName("AssetImage")
    public String assetImage;

    @Expose
    @SerializedName("AssetMasterImage")
    public String assetMasterImage;

    /**
     * Whole seconds; getUsageTime turns this into an hours:minutes:seconds text.
     */
    @Expose
    @SerializedName("UsageDurationInS")
    public int usageDurationInS;

    @Expose
    @SerializedName("DevEUI")
    public String devEUI;

    @Expose
    @SerializedName("LpnReference")
    public String lpnReference;

    /**
     * Stored in the .net date form; setLocateMeSent writes that form and getLocateMeSent converts
     * it for display.
     */
    @Expose
    @SerializedName("locateMeSent")
    public String locateMeSent;

    /**
     * Raw JSON text of the configuration, parsed into a TrackerConfig only when getTrackerConfig
     * is called.
     */
    @Expose
    @SerializedName("Config")
    public String trackerConfig;

    public Tracker() {
    }

    //region Getter & Setter

    public String getName() {
        // The tracker's display name comes from the inherited model value run through getText, not
        // from assetName.
        return getText(getModel(), false);
    }

    /**
     * Joins the inherited brand, not assetBrand, with assetName by one space before passing the
     * result to getText.
     */
    public String getFullAssetName(){ return getText(getBrand() + " " + getAssetName(), false ); }

    public int getAssetID() {
        return assetID;
    }

    public void setAssetID(int assetID) {
        this.assetID = assetID;
    }
    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetBrand() {
        return assetBrand;
    }

    public void setAssetBrand(String assetBrand) {
        this.assetBrand = assetBrand;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public void setAssetModel(String assetModel) {
        this.assetModel = assetModel;
    }

    public String getAssetSerial() {
        return assetSerial;
    }

    public void setAssetSerial(String assetSerial) {
        this.assetSerial = assetSerial;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    /**
     * Battery voltage in V, may be null
     */
    public Double getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getBatteryDate() {
        return batteryDate;
    }

    public void setBatteryDate(String batteryDatet) {
        this.batteryDate = batteryDatet;
    }

    public String getDeviceNumber() {
        // The returned text spans two lines, with the DevEUI on the second line under the stored
        // device number.
        return this.deviceNumber + "\n" + getDevEUI();
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * GPS precision value, times 10 gives metres
     */
    public int getGpsGpe() {
        return gpsGpe;
    }

    public void setGpsGpe(int gpsGpe) {
        this.gpsGpe = gpsGpe;
    }

    /**
     * GPS position of the last fix
     */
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

    /**
     * Date of the last GPS fix, formatted
     */
    public String getGPSDate() {
        // Converts the stored .net form to dd.MM.yyyy HH:mm on every call; setGPSDate stores its
        // argument without conversion.
        return Utils.getInstance().dateStringConversion(gpsDate, ".net", "dd.MM.yyyy HH:mm");
    }

    public void setGPSDate(String gpsDate) {
        this.gpsDate = gpsDate;
    }

    /**
     * Number of satellites at last location
     */
    public int getNumberOfSats() {
        return numberOfSats;
    }

    public void setNumberOfSats(int numberOfSats) {
        this.numberOfSats = numberOfSats;
    }

    /**
     * Positionhistory
     */
    public ArrayList<PositionHistory> getPositionHistory() {
        return positionHistory;
    }

    public void setPositionHistory(ArrayList<PositionHistory> positionHistory) {
        this.positionHistory = positionHistory;
    }

    /**
     * Positionhistory (raw)
     */
    public String getPositionHistoryRaw() {
        return positionHistoryRaw;
    }

    public void setPositionHistoryRaw(String positionHistoryRaw) {
        this.positionHistoryRaw = positionHistoryRaw;
    }

    /**
     * Signal Noise Ratio
     */
    public Double getSignalNoiseRatio() {
        return signalNoiseRatio;
    }

    public void setSignalNoiseRatio(Double signalNoiseRatio) {
        this.signalNoiseRatio = signalNoiseRatio;
    }

    /**
     * Signal Strength
     */
    public Double getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(Double signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getImage() {
        return getText(this.image, false);
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * SerialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    private void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Usage duration in seconds
     */
    public int getUsageDurationInS() {
        return usageDurationInS;
    }

    public void setUsageDurationInS(int usageDurationInS) {
        this.usageDurationInS = usageDurationInS;
    }

    /**
     * DevEUI
     */
    public String getDevEUI() {
        return devEUI;
    }

    private void setDevEUI(String devEUI) {
        this.devEUI = devEUI;
    }

    /**
     * is active
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * LPN reference
     */
    public String getLpnReference() {
        return lpnReference;
    }

    public void setLpnReference(String lpnReference) {
        this.lpnReference = lpnReference;
    }

    /**
     * Date the locate-me request was sent, formatted
     */
    public String getLocateMeSent() {
        // Display form dd.MM.yyyy HH:mm; getLocateMeSentAsDate parses exactly this pattern, so the
        // two patterns must stay equal.
        return Utils.getInstance().dateStringConversion(locateMeSent, ".net", "dd.MM.yyyy HH:mm");
    }

    /**
     * getLocateMeSentAsDate
     */
    public Date getLocateMeSentAsDate() {
        // Parses the formatted text rather than the stored value, so seconds are dropped and the
        // Date has minute precision. A missing value and an unparseable text both give null.
        if( locateMeSent != null ) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");

                return format.parse(getLocateMeSent());
            } catch (ParseException e) {
                // unparseable date string
            }
        }
        return null;
    }

    /**
     * setLocateMeSent
     */
    public void setLocateMeSent(Date locateSentDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        // The Date is first formatted to whole minutes and that text is then converted into the
        // .net form, so any seconds in the given Date are lost.
        this.locateMeSent = Utils.getInstance().dateStringConversion(format.format(locateSentDate), "dd.MM.yyyy HH:mm", ".net");
    }

    /**
     * get config (NULL or config object)
     */
    public TrackerConfig getTrackerConfig() {
        // Null or empty text gives null. Otherwise each call builds a new TrackerConfig, so
        // changes to the returned object are lost unless they are written back as JSON through
        // setTrackerConfig.
        if( this.trackerConfig == null || this.trackerConfig.equals("")) {
            return null;
        } else {
            return new Gson().fromJson((new JsonParser()).parse(this.trackerConfig), TrackerConfig.class);
        }
    }

    /**
     * set config as JSON string
     */
    public void setTrackerConfig(String trackerConfig) {
        this.trackerConfig = trackerConfig;
    }

    public String getImageURI(){
        return getImageURI(0, 0);
    }

    public String getImageURI(int with, int height) {

        // Sizes of zero or below default to 200. Only the asset images are considered; unlike
        // Tool, there is no brand-image fallback.
        if( with <= 0) {
            with = 200;
        }
        if( height <= 0) {
            height = 200;
        }

        String imageUrl = "";

        /* TODO decide who has more importance: Tracker or attached asset */
        if( this.assetMasterImage != null && !this.assetMasterImage.trim().equals("")) {
            imageUrl = Utils.getInstance().getImageUrl( with, height, this.assetMasterImage);
        }
        // The asset's own image replaces the master-image URL. It is resolved by getSrmImageUrl
        // with the asset type where Tool passes "tool", and without width or height.
        if( this.assetImage != null && !this.assetImage.trim().equals("")) {
            imageUrl = Utils.getInstance().getSrmImageUrl(this.getCustomernumber(), getAssetType(), this.assetImage);
        }

        // The literal placeholder text, not a resource id, is returned when neither asset image is
        // set.
        if( imageUrl.trim().equals("")) {
            return "R.drawable.placeholder";
        } else {
            return imageUrl;
        }
    }

    @Override
    public String getFullnameNewline() {
        // For a tracker this is only the trimmed name, with no category or asset text added.
        return this.getName().trim();
    }

    public String getFullnameWithType() {
        String prefix = "";
        Context context = DebrunnerApplication.getContext();
        // A prefix is chosen only when an asset is attached. Because switching on a null String
        // throws a NullPointerException, assetType must be set whenever assetID is positive. An
        // unknown type leaves the prefix empty. For example, "tool" gives the tool resource text
        // plus ": " in front of the asset brand and model.
        if( getAssetID() > 0 ) {
            switch (getAssetType()) {
                case "container":
                    prefix = context.getResources().getString(R.string.container) + ": ";
                    break;

                case "tool":
                    prefix = context.getResources().getString(R.string.tool) + ": ";
                    break;

                case "vehicle":
                    prefix = context.getResources().getString(R.string.vehicle) + ": ";
                    break;

                default:
                    prefix = "";
            }
        }
        return prefix + getAssetString(false);
    }

    /**
     * Tracker name including tags
     */
    public String getFullnameNewlineWithTags() {
        String fullname = getFullnameNewline();
        // Same layout as for a tool: a blank line, the matched-tags heading and then the tag
        // lines, added only when at least one tag exists.
        if( tags != null && tags.size() > 0 ) {
            fullname += System.getProperty("line.separator") + System.getProperty("line.separator") +
                    context.getString(R.string.srm_already_matched_tags) + System.getProperty( "line.separator");

            fullname += getTagLines();
        }
        return fullname;
    }

    /**
     * Returns a View visibility constant instead of a boolean, so the result can be applied
     * straight to a view: VISIBLE with an attached asset, GONE otherwise.
     */
    public int hasAsset() {
        if (getAssetID() > 0) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public String getUsageTime(){
        // A duration of zero or below gives an empty string, consistent with showUsageTime.
        String time = "";
        if(showUsageTime())
        {
            // Example: 3725 s gives 3725 % 60 = 5 seconds, 3725 / 60 % 60 = 2 minutes and 3725 /
            // 3600 = 1 hour, shown as 01:02:05 h. Hours do not wrap, so 90000 s shows 25:00:00 h.
            int seconds = getUsageDurationInS() % 60;
            int minutes = getUsageDurationInS() / 60 % 60;
            int hours   = getUsageDurationInS() / 3600;

            time = String.format("%02d:%02d:%02d", hours, minutes, seconds)+" h";
        }
        return time;
    }

    public boolean showUsageTime(){
        return getUsageDurationInS()>0;
    }
    
    /* return Battery with level color */
    public android.graphics.drawable.Drawable getBatteryIcon(){

        int battery = 0;
        // deviceType must be non-null. For E1374 and E1444, a null batteryLevel shows red.
        if(this.getDeviceType().equals("E1374")){
            // The level is scaled so that 3.0 equals 100 percent. 2.1 gives 70 and green, 1.5
            // gives 50 and yellow, and 0.9 gives 30 and red. Values above 3.0 are capped at 100.
            double voltageperc = getBatteryLevel() != null ? (getBatteryLevel()*100)/3.0 : 0;
            if(voltageperc >  100){
                voltageperc = 100;
            }
            if(voltageperc < 66 && voltageperc>= 33){
                battery = R.drawable.battery_yellow;
            }
            else if(voltageperc >= 66){
                battery = R.drawable.battery_green;
            }
            else{
                battery = R.drawable.battery_red;
            }
        }
        else if(this.getDeviceType().equals("E1444")){
            //threshold for E1444
            if(getBatteryLevel() != null && getBatteryLevel()>0) {
                // Compared in millivolts: 4.0 becomes 4000 and is green, 3.8 becomes 3800 and is
                // yellow, and 3.6 becomes 3600 and is red.
                double millivolts = getBatteryLevel() * 1000;
                if (millivolts < 3950 && millivolts >= 3700) {
                    battery = R.drawable.battery_yellow;
                } else if (millivolts >= 3950) {
                    battery = R.drawable.battery_green;
                } else {
                    battery = R.drawable.battery_red;
                }
            }
            else{
                battery = R.drawable.battery_red;
            }
        }
        else{
            // Any other device type gets the red icon, whatever its level.
            battery = R.drawable.battery_red;
        }
        
        if (battery != 0) {
            //resize drawable
            int desiredWidth = 40;
            int desiredHeight = 40;
            Context context = DebrunnerApplication.getContext();

            // The cast assumes each battery resource loads as a BitmapDrawable. The bitmap is then
            // scaled with filtering to 40 by 40 pixels.
            Bitmap b =  ((BitmapDrawable) context.getResources().getDrawable(battery)).getBitmap();
            Bitmap bitmapResized = Bitmap.createScaledBitmap(b, desiredWidth, desiredHeight, true);
            return new BitmapDrawable(context.getResources(), bitmapResized);
        }

        return null;
    }
    
    public String getBatteryString(){
        String returnstring = "";
        // Only E1374 and E1444 with a positive level get a timestamp text such as " (01.02.2020
        // 10:15)". Those two types with an empty batteryDate give an empty string, and every other
        // case gives "-".
        if(getBatteryLevel() != null && getBatteryLevel()>0 && (this.getDeviceType().equals("E1374") || this.getDeviceType().equals("E1444"))) {
            if(getBatteryDate() != null && !getBatteryDate().equals(""))
                returnstring = " (" +this.getBatteryTimeStamp(false)+")";
        }
        else
        {
            returnstring = "-";
        }
    return returnstring;
    }
    
    private String getBatteryTimeStamp(Boolean datestamponly){
        String batterytimestamp = "";
        // A null batteryDate gives an empty string. datestamponly chooses the date-only pattern,
        // but this class only ever calls it with false.
        if(batteryDate!=null) {
            if(datestamponly)
                batterytimestamp = Utils.getInstance().dateStringConversion( batteryDate, ".net", "dd.MM.yyyy");
            else
                batterytimestamp = Utils.getInstance().dateStringConversion( batteryDate, ".net", "dd.MM.yyyy HH:mm");
        }
        return batterytimestamp;
    }

    public String getAssetString(boolean WithSerial) {
        String assetString = "";

        // With an asset, the text is the asset brand and model, plus the serial on a new line when
        // WithSerial is true and the serial is non-empty. Without an asset, it is the inherited
        // brand and the device type. The final trim removes the joining space when one part is
        // empty, so brand X with an empty model gives X.
        if( getAssetID() > 0 ) {
            assetString = getAssetBrand() + " " + getAssetModel();
            if( getAssetSerial() != null && !getAssetSerial().isEmpty() && WithSerial) {
                assetString += "\n" + getAssetSerial();
            }
        } else {
            assetString = getBrand() + " " + getDeviceType();
        }

        return assetString.trim();
    }

    public String getGPSAccuracyString(){
        Context context = DebrunnerApplication.getContext();
        // gpsGpe is multiplied by 10 for the metre figure, so 3 becomes 30m, followed by the
        // formatted fix date in parentheses.
        return context.getResources().getString(R.string.srm_gps_precision) + " " + ( getGpsGpe() * 10 ) + "m ("+ getGPSDate() +")";
    }

    //endregion
}
