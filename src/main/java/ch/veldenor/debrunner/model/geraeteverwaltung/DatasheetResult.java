/*
 * Wraps the Datasheet JSON object and exposes it as a list item.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatasheetResult {
    @SerializedName("Datasheet")
    @Expose
    private Datasheet datasheet;

    private GVToolVehicleContainerItem item;

    /**
     * Lazily creates one item and copies the datasheet into it on each call; setItem stores the
     * datasheet that is copied here.
     */
    public GVToolVehicleContainerItem getItem() {
        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }
        if (datasheet != null) {
            item.setDatasheet(datasheet);
        }
        return item;
    }

    public Datasheet getDatasheet() {
        return datasheet;
    }

    public void setItem(Datasheet datasheet) {
        this.datasheet = datasheet;
    }
}
