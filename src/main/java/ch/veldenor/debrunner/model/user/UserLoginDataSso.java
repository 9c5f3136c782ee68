/*
 * Plain holder for the device id, SSO string and vector used in a single-sign-on login, with no
 * Gson annotations and no change listener.
 */
package ch.veldenor.debrunner.model.user;

public class UserLoginDataSso {
    private String deviceId;
    private String sso;
    private String vector;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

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
}
