/*
 * Wraps one LoginData under the JSON key "user". The field starts with an empty LoginData, so
 * getUser returns an object before setUser runs.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDataRequest {
    
    @Expose
    @SerializedName("user")
    private LoginData user = new LoginData();
    
    public LoginData getUser() {
        return user;
    }
    
    public void setUser(LoginData user) {
        this.user = user;
    }
}
