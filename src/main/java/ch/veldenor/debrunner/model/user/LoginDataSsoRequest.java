/*
 * Wraps one LoginDataSso under the JSON key "user". It starts with an empty instance, so getUser
 * returns an object before any setUser call.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDataSsoRequest {
    @Expose
    @SerializedName("user")
    private LoginDataSso user = new LoginDataSso();

    public LoginDataSso getUser() {
        return user;
    }

    public void setUser(LoginDataSso user) {
        this.user = user;
    }
}
