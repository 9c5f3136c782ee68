/*
 * Wraps the TransferConfirmation JSON object and exposes it as a list item.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationResult {
    @SerializedName("TransferConfirmation")
    @Expose
    private Confirmation confirmation;

    private GVToolVehicleContainerItem item;

    /**
     * Creates the item once, then copies the current confirmation into it on every call, so a
     * later setItem shows up on the next call.
     */
    public GVToolVehicleContainerItem getItem() {
        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }
        if (confirmation != null) {
            item.setConfirmation(confirmation);
        }
        return item;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public void setItem(Confirmation confirmation) {
        this.confirmation = confirmation;
    }
}
