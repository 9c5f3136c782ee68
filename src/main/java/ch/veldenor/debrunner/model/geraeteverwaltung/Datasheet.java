/*
 * Gson-mapped datasheet with name, description and file name, on top of the shared base model.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datasheet extends GVBaseModel {

    @SerializedName("Description")
    @Expose
    public String description;

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("Filename")
    @Expose
    public String fileName;

    /**
     * Always the literal placeholder text; no image is derived from the sheet.
     */
    public String getImageURI() {
        return "R.drawable.placeholder"; //TODO placeholder
    }
}
