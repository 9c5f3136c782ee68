/*
 * Wraps a Tool read from the JSON key "Tool" and hands it out inside a GVToolVehicleContainerItem
 * that is created lazily and reused.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolsResult {

    @Expose
    @SerializedName(value = "Tool")
    private Tool tool;

    private GVToolVehicleContainerItem item;

    public GVToolVehicleContainerItem getItem() {
        if( item == null )
            item = new GVToolVehicleContainerItem();

        // Each call copies the current tool into the cached item, so a later setItem is picked up.
        if( tool != null )
            item.setTool(tool);

        return item;
    }

    public Tool getTool() {
        return tool;
    }

    public void setItem(Tool item) {
        this.tool = item;
    }
}
