/*
 * Gson model for the single-sign-on login body, with Sso, Vector, Token and DeviceID string
 * fields. LoginDataSsoRequest nests one instance of it under "user".
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDataSso {
    /**
     * The fields start as empty strings, so Gson writes each key even when it is unset, since Gson
     * drops null fields by default.
     */
    @Expose
    @SerializedName("Sso")
    private String sso = "";

    @Expose
    @SerializedName("Vector")
    private String vector = "";

    @Expose
    @SerializedName("Token")
    private String token = "";

    @Expose
    @SerializedName("DeviceID")
    private String deviceID = "";

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getVector() {
        return vector;
    }

    public void setVector(String vector) {
        this.vector = vector;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
