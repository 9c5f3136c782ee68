/*
 * Gson model with one message; the field Logmessage maps to the JSON key Errormessage and is
 * marked @Expose.
 */
package ch.veldenor.debrunner.business.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ErrorLog {
    @SerializedName("Errormessage")
    @Expose
    private String Logmessage;

    public String getLogmessage() {
        return Logmessage;
    }

    public void setLogmessage(String logmessage) {
        Logmessage = logmessage;
    }
}
