/*
 * Unwraps a JSON object whose "Tracker" key holds a Tracker and hands it on inside a
 * GVToolVehicleContainerItem that this result creates lazily and keeps.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackerResult {

    @SerializedName("Tracker")
    @Expose
    private Tracker tracker;

    private GVToolVehicleContainerItem item;

    /**
     * The same item instance is returned on every call, and the tracker is pushed into it again
     * each time. If tracker is null, the item keeps whatever tracker an earlier call gave it.
     */
    public GVToolVehicleContainerItem getItem() {
        if (item == null) {
            item = new GVToolVehicleContainerItem();
        }

        if (tracker != null) {
            item.setTracker(tracker);
        }
        return item;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}
