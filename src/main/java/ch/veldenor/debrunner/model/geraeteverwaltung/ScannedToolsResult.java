package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This specific Result is provided to get the item behind a scanned code. Each of the keys "Tool",
 * "Vehicle" and "Container" is optional; the ones the JSON omits stay null.
 */

public class ScannedToolsResult {

    @Expose
    @SerializedName("Tool")
    private Tool tool;

    @Expose
    @SerializedName("Vehicle")
    private Vehicle vehicle;

    @Expose
    @SerializedName("Container")
    private Container container;

    public Tool getTool() {
        return tool;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Container getContainer() {
        return container;
    }
}
