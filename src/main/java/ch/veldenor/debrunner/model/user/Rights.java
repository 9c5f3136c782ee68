/*
 * Gson model that pairs a privilege key string with a boolean R flag. When "R" is missing from the
 * JSON, the flag stays false.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rights {
    
    @Expose
    @SerializedName("PrivilegeKey")
    private String privilegeKey;
    @Expose
    @SerializedName("R")
    private boolean r;
    
    public String getPrivilegeKey() {
        return privilegeKey;
    }
    
    public void setPrivilegeKey(String privilegeKey) {
        this.privilegeKey = privilegeKey;
    }
    
    public boolean isR() {
        return r;
    }
    
    public void setR(boolean r) {
        this.r = r;
    }
}
