/*
 * Unwraps a JSON object whose "Vehicle" key holds a Vehicle and hands it on inside a
 * GVToolVehicleContainerItem that this result creates lazily and keeps.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResult {

    @SerializedName("Vehicle")
    @Expose
    private Vehicle vehicle;

    private GVToolVehicleContainerItem item;

    /**
     * The same item instance is returned on every call, and the vehicle is set into it again each
     * time. If vehicle is null, the item keeps any vehicle an earlier call placed in it.
     */
    public GVToolVehicleContainerItem getItem() {
        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }

        if (vehicle != null) {
            item.setVehicle(vehicle);
        }
        return item;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
