/*
 * Holds tracker settings as a flat Gson-mapped object: fifteen int values and one String, each
 * field bound to a JSON key that matches its own name. The fields are public and each also has a
 * plain getter and setter, so callers can use either with the same effect. No method here checks,
 * converts or derives a value. Data comes in only through Gson filling the fields from JSON or
 * through the setters, and goes out the same two ways.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackerConfig {

    @SerializedName("e1374_debugintervall")
    @Expose
    public int e1374_debugintervall;

    @SerializedName("e1374_configdetectintervall")
    @Expose
    public int e1374_configdetectintervall;

    @SerializedName("e1374_sensestartrate")
    @Expose
    public int e1374_sensestartrate;

    @SerializedName("e1374_sensestoprate")
    @Expose
    public int e1374_sensestoprate;

    @SerializedName("e1374_sensesamplerate")
    @Expose
    public int e1374_sensesamplerate;

    @SerializedName("e1374_gpstry")
    @Expose
    public int e1374_gpstry;

    @SerializedName("e1374_gpsintervall")
    @Expose
    public int e1374_gpsintervall;

    @SerializedName("e1374_accon")
    @Expose
    public int e1374_accon;

    @SerializedName("e1374_micon")
    @Expose
    public int e1374_micon;

    /**
     * The explicit 0 is the same as the int default. Gson creates this class through its implicit
     * no-argument constructor, so any int key missing from the JSON also stays 0, not just this
     * one.
     */
    @SerializedName("e1444_pingintervall")
    @Expose
    public int e1444_pingintervall = 0;

    @SerializedName("e1444_longrangetrigger")
    @Expose
    public int e1444_longrangetrigger;

    @SerializedName("e1444_midrangetrigger")
    @Expose
    public int e1444_midrangetrigger;

    @SerializedName("e1444_rejointrigger")
    @Expose
    public int e1444_rejointrigger;

    @SerializedName("e1444_gpsfixes")
    @Expose
    public int e1444_gpsfixes;

    @SerializedName("e1444_minwifidetections")
    @Expose
    public int e1444_minwifidetections;

    /**
     * This is the only non-numeric setting. It stays null when the key is absent, so callers must
     * handle null rather than an empty string.
     */
    @SerializedName("e1374_devicetype")
    @Expose
    public String e1374_devicetype;

    /**
     * Each accessor below only returns or assigns its field. Zero, negative or very large values
     * from JSON reach callers unchanged.
     */
    public String getE1374_devicetype() {
        return e1374_devicetype;
    }

    public void setE1374_devicetype(String e1374_devicetype) {
        this.e1374_devicetype = e1374_devicetype;
    }

    public int getE1374_debugintervall() {
        return e1374_debugintervall;
    }

    public void setE1374_debugintervall(int e1374_debugintervall) {
        this.e1374_debugintervall = e1374_debugintervall;
    }

    public int getE1374_configdetectintervall() {
        return e1374_configdetectintervall;
    }

    public void setE1374_configdetectintervall(int e1374_configdetectintervall) {
        this.e1374_configdetectintervall = e1374_configdetectintervall;
    }

    public int getE1374_sensestartrate() {
        return e1374_sensestartrate;
    }

    public void setE1374_sensestartrate(int e1374_sensestartrate) {
        this.e1374_sensestartrate = e1374_sensestartrate;
    }

    public int getE1374_sensestoprate() {
        return e1374_sensestoprate;
    }

    public void setE1374_sensestoprate(int e1374_sensestoprate) {
        this.e1374_sensestoprate = e1374_sensestoprate;
    }

    public int getE1374_sensesamplerate() {
        return e1374_sensesamplerate;
    }

    public void setE1374_sensesamplerate(int e1374_sensesamplerate) {
        this.e1374_sensesamplerate = e1374_sensesamplerate;
    }

    public int getE1374_gpstry() {
        return e1374_gpstry;
    }

    public void setE1374_gpstry(int e1374_gpstry) {
        this.e1374_gpstry = e1374_gpstry;
    }

    public int getE1374_gpsintervall() {
        return e1374_gpsintervall;
    }

    public void setE1374_gpsintervall(int e1374_gpsintervall) {
        this.e1374_gpsintervall = e1374_gpsintervall;
    }

    public int getE1374_accon() {
        return e1374_accon;
    }

    public void setE1374_accon(int e1374_accon) {
        this.e1374_accon = e1374_accon;
    }

    public int getE1374_micon() {
        return e1374_micon;
    }

    public void setE1374_micon(int e1374_micon) {
        this.e1374_micon = e1374_micon;
    }

    public int getE1444_pingintervall() {
        return e1444_pingintervall;
    }

    public void setE1444_pingintervall(int e1444_pingintervall) {
        this.e1444_pingintervall = e1444_pingintervall;
    }

    public int getE1444_longrangetrigger() {
        return e1444_longrangetrigger;
    }

    public void setE1444_longrangetrigger(int e1444_longrangetrigger) {
        this.e1444_longrangetrigger = e1444_longrangetrigger;
    }

    public int getE1444_midrangetrigger() {
        return e1444_midrangetrigger;
    }

    public void setE1444_midrangetrigger(int e1444_midrangetrigger) {
        this.e1444_midrangetrigger = e1444_midrangetrigger;
    }

    public int getE1444_rejointrigger() {
        return e1444_rejointrigger;
    }

    public void setE1444_rejointrigger(int e1444_rejointrigger) {
        this.e1444_rejointrigger = e1444_rejointrigger;
    }

    public int getE1444_gpsfixes() {
        return e1444_gpsfixes;
    }

    public void setE1444_gpsfixes(int e1444_gpsfixes) {
        this.e1444_gpsfixes = e1444_gpsfixes;
    }

    public int getE1444_minwifidetections() {
        return e1444_minwifidetections;
    }

    public void setE1444_minwifidetections(int e1444_minwifidetections) {
        this.e1444_minwifidetections = e1444_minwifidetections;
    }
}
