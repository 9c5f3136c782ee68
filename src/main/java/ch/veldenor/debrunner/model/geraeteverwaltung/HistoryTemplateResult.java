/*
 * Wraps the Historytemplate object of a Gson response and exposes it inside a
 * GVToolVehicleContainerItem, which is created on the first getItem call and reused on later ones.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get History Template
 */

public class HistoryTemplateResult {

    @SerializedName("Historytemplate")
    @Expose
    private HistoryTemplate historyTemplate;
    private GVToolVehicleContainerItem item;


    public GVToolVehicleContainerItem getItem() {

        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }

        // Refreshed on each call, so a template passed to setItem reaches the item; with no
        // template set, the item keeps what it had.
        if (historyTemplate != null) {
            item.setHistoryTemplate(historyTemplate);
        }

        return item;
    }

    public HistoryTemplate getHistoryTemplate() {
        return this.historyTemplate;
    }

    public void setItem(HistoryTemplate item) {
        this.historyTemplate = item;
    }
}
