package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get the Item Type Result
 */

public class ItemTypeResult {


    /**
     * Filled from the "Srmtype" JSON key, even though the accessors call it the item type.
     */
    @SerializedName("Srmtype")
    @Expose
    private Type itemType;

    public Type getItemType() {
        return this.itemType;
    }

    public void setItemType(Type item) {
        this.itemType = item;
    }
}
