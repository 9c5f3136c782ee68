/*
 * Gson wrapper that maps the JSON key "Multiuser" to one Multiuser object, which stays null if
 * that key is absent.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiuserResult {
    @Expose
    @SerializedName("Multiuser")
    private Multiuser multiuser;

    public Multiuser getMultiuser() {
        return multiuser;
    }

    public void setMultiuser(Multiuser multiuser) {
        this.multiuser = multiuser;
    }
}
