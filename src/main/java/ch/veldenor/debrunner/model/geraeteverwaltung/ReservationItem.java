/*
 * Describes one reserved item by its id, name and type string, as read by Gson or built with the
 * three-argument constructor, and maps the type to a localized label resource.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object represents a ReservationItem
 */

public class ReservationItem {

    @SerializedName("ItemID")
    @Expose
    private int itemID;

    @SerializedName("ItemType")
    @Expose
    private String itemType;

    @SerializedName("ItemName")
    @Expose
    private String itemName;


    /**
     * Leaves every field at its default for Gson to fill.
     */
    public ReservationItem() {

    }

    public ReservationItem(int itemId, String name, String type) {
        this.itemID = itemId;
        this.itemName = name;
        this.itemType = type;
    }


    public int getItemID() {
        return itemID;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }


    /**
     * String.valueOf turns a null type into "null", so the switch never receives null. That case,
     * and any type other than vehicle or container, maps to the tool label.
     */
    public int getTranslatedItemType() {

        switch (String.valueOf(getItemType())) {
            case "tool":
                return R.string.tool;
            case "vehicle":
                return R.string.vehicle;
            case "container":
                return R.string.container;
            default:
                return R.string.tool;
        }
    }
}
