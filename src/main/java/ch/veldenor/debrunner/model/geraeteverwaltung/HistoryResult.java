/*
 * Wraps the History object of a Gson response and hands it out inside a
 * GVToolVehicleContainerItem, which is created on the first getItem call and reused afterwards.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get History
 */

public class HistoryResult {

    @SerializedName("History")
    @Expose
    private History history;
    private GVToolVehicleContainerItem item;


    public GVToolVehicleContainerItem getItem() {

        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }

        // The history is copied onto the item on every call, so a history set later through
        // setItem reaches the item. A null history leaves the item unchanged.
        if (history != null) {
            item.setHistory(history);
        }

        return item;
    }

    public History getHistory() {
        return this.history;
    }

    public void setItem(History item) {
        this.history = item;
    }
}
