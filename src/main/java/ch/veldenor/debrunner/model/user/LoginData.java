/*
 * Gson model for login credentials, with the JSON keys mapped onto capitalized fields that can
 * each be set on their own. LoginDataRequest nests one instance of it under "user".
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {
    
    /**
     * Each field starts at 0 or an empty string rather than null. Gson leaves out null fields by
     * default, so this makes it write every key even when no value was set.
     */
    @Expose
    @SerializedName("Custno")
    private int Custno = 0;
    @Expose
    @SerializedName("Username")
    private String Username = "";
    @Expose
    @SerializedName("Username_Email")
    private String Username_Email = "";
    @Expose
    @SerializedName("Password")
    private String Password = "";
    @Expose
    @SerializedName("Token")
    private String Token = "";
    @Expose
    @SerializedName("DeviceID")
    private String DeviceID = "";
    
    public int getCustno() {
        return Custno;
    }
    
    public void setCustno(int custno) {
        Custno = custno;
    }
    
    public String getUsername() {
        return Username;
    }
    
    public void setUsername(String username) {
        Username = username;
    }
    
    public String getUsername_Email() {
        return Username_Email;
    }
    
    public void setUsername_Email(String username_Email) {
        Username_Email = username_Email;
    }
    
    public String getToken() {
        return Token;
    }
    
    public void setToken(String token) {
        Token = token;
    }
    
    public String getDeviceID() {
        return DeviceID;
    }
    
    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }
    
    public String getPassword() {
        return Password;
    }
    
    public void setPassword(String password) {
        Password = password;
    }
}
