package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get the History Type Result
 */

public class HistoryTypeResult {

    /**
     * Filled from the "Historytype" JSON key. It reuses the shared Type model.
     */
    @SerializedName("Historytype")
    @Expose
    private Type historyType;


    public Type getHistoryType() {
        return this.historyType;
    }

    public void setItemType(Type item) {
        this.historyType = item;
    }
}
