/*
 * Holds the credentials typed into the login form, plus SSO values and a multiuser id, and reports
 * changes to one registered listener. Only the customer number, user name and password setters
 * notify it. They pass the new value but not which field changed.
 */
package ch.veldenor.debrunner.model.user;

public class UserLoginData {
    private String customerNumber;
    private String deviceId;
    private String userName;
    private String password;

    private String  sso;
    private String  vector;
    private int     multiuserId;

    /**
     * Starts null, so setVariableChangeListener must run before any of the three notifying
     * setters; otherwise their listener call throws a NullPointerException.
     */
    private VariableChangeListener variableChangeListener;

    public interface VariableChangeListener {
        void onVariableChanged(String newValue);
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
        // The field is stored before the listener runs, so a listener that reads back through the
        // getters sees the new value.
        variableChangeListener.onVariableChanged(customerNumber);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        variableChangeListener.onVariableChanged(userName);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        variableChangeListener.onVariableChanged(password);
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

    public int getMultiuserId() {
        return multiuserId;
    }

    public void setMultiuserId(int multiuserId) {
        this.multiuserId = multiuserId;
    }

    /**
     * Compares customer number, device id, user name, sso and vector using null-safe equality.
     * Password and multiuserId are left out, so two objects that differ only in those count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserLoginData that = (UserLoginData) o;

        if (customerNumber != null ? !customerNumber.equals(that.customerNumber) : that.customerNumber != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;

        if (sso != null ? !sso.equals(that.sso) : that.sso != null)
            return false;
        return vector != null ? vector.equals(that.vector) : that.vector == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, combined with the usual multiplier 31 and with 0
        // for null, so objects that equals treats as equal get equal hash codes.
        int result = customerNumber != null ? customerNumber.hashCode() : 0;
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);

        result = 31 * result + (sso != null ? sso.hashCode() : 0);
        result = 31 * result + (vector != null ? vector.hashCode() : 0);
        return result;
    }

    public void setVariableChangeListener(VariableChangeListener listener) {
        this.variableChangeListener = listener;
    }
}
