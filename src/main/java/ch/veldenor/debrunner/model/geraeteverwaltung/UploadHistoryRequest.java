/*
 * Wraps a History so Gson writes it under the single key "history" as a request body.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadHistoryRequest {

    @SerializedName("history")
    @Expose
    public History history;

    public UploadHistoryRequest(History history){
        this.history = history;
    }
}
