/*
 * Wraps the Container JSON object and exposes it as a list item.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResult {
    @SerializedName("Container")
    @Expose
    private Container container;

    private GVToolVehicleContainerItem item;

    /**
     * The item is made once and reused; each call copies the current container into it, and a null
     * container leaves it as it was.
     */
    public GVToolVehicleContainerItem getItem() {
        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }
        if (container != null) {
            item.setContainer(container);
        }
        return item;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }
}
