/*
 * Holds one service history record as read by Gson and turns it into display values. Type names
 * are resolved through the device management backend from the numeric ids. The image URI is built
 * from either the item's own image or its master image, and timestamps are reformatted from the
 * .net form.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object represents a History
 */

public class History extends GVBaseModel {

    @SerializedName("Type_ID")
    @Expose
    public int itemTypeID;

    @SerializedName("Type")
    @Expose
    public String itemType;

    @SerializedName("Item_ID")
    @Expose
    public int itemID;

    @SerializedName("Item_Name")
    @Expose
    public String itemName;

    @SerializedName("History_Type_ID")
    @Expose
    public int historyTypeID;

    @SerializedName("HistoryType")
    @Expose
    public String historyType;

    @SerializedName("Price")
    @Expose
    public Float price;

    @SerializedName("Item_Image")
    @Expose
    public String itemImage;

    @SerializedName("Item_Master_Image")
    @Expose
    public String itemMasterImage;

    @SerializedName("TS")
    @Expose
    public String timeStamp;

    @SerializedName("Comment")
    @Expose
    public String comment;

    @SerializedName("Attachment")
    @Expose
    public String attachment;

    @SerializedName("AttachmentBase64Content")
    @Expose
    public String attachmentBase64Content;

    @SerializedName("Deleted")
    @Expose
    public String deleted;


    /**
     * Resolves the name from historyTypeID through the backend rather than returning the
     * deserialized historyType string.
     */
    public String getHistoryType() {
        return GeraeteverwaltungBackend.getInstance(context).getHistoryTypeFromID(this.historyTypeID);
    }

    public String getItemType() {
        return GeraeteverwaltungBackend.getInstance(context).getItemTypeFromID(this.itemTypeID);
    }

    /**
     * Returns the type string exactly as received; getImageURI uses it as the type segment for
     * item images.
     */
    public String getItemTypeRaw() {

        return this.itemType;
    }

    public String getImageURI() {
        return this.getImageURI(0, 0);
    }

    /**
     * Sizes of zero or less fall back to 200, so getImageURI(0, 150) asks for 200 by 150. These
     * sizes only shape the master image URL, not the item image URL.
     */
    public String getImageURI(int width, int height) {

        if (width <= 0) {
            width = 200;
        }

        if (height <= 0) {
            height = 200;
        }

        String imageUri = "";
        if (itemMasterImage != null && !itemMasterImage.trim().equals("")) {
            imageUri = Utils.getInstance().getImageUrl(width, height, itemMasterImage);
        }

        // an item specific image takes precedence over the master image
        if (itemImage != null && !itemImage.trim().equals("")) {

            String logoPath = itemImage;
            // Items without a raw type are treated as tools when the SRM image URL is built.
            String typeStr = "tool";

            if (getItemTypeRaw() != null && !getItemTypeRaw().equals("")) {
                typeStr = getItemTypeRaw();
            }

            imageUri = Utils.getInstance().getSrmImageUrl(getCustomernumber(), typeStr, logoPath);
        }

        // With neither image set, the method returns the placeholder name as a plain string, which
        // the caller has to resolve to the drawable.
        if (imageUri.trim().equals("")) {
            imageUri = "R.drawable.placeholder";
        }
        return imageUri;
    }

    /**
     * Returns an empty string when no timestamp was received. Otherwise it converts the timestamp
     * from the .net form to dd.MM.yyyy, with HH:mm appended unless dateOnly is true.
     */
    public String getTimeStamp(Boolean dateOnly) {

        if (timeStamp != null) {
            if (dateOnly) {
                return Utils.getInstance().dateStringConversion(timeStamp, ".net", "dd.MM.yyyy");
            }else{
                return Utils.getInstance().dateStringConversion(timeStamp, ".net", "dd.MM.yyyy HH:mm");
            }
        }
        return "";
    }
}
