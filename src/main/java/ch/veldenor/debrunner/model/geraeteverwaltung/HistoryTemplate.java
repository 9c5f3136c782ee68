/*
 * Holds a history template as read by Gson: its name, comment, attachment and deleted marker. Its
 * image is always the placeholder name string, since the template has no image field.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object represents a History Template
 */

public class HistoryTemplate extends GVBaseModel {

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("Comment")
    @Expose
    public String comment;

    @SerializedName("Attachment")
    @Expose
    public String attachment;


    @SerializedName("Deleted")
    @Expose
    public String deleted;


    public String getImageURI() {
        return "R.drawable.placeholder";
    }

}
