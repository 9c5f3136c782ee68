/*
 * Callback that receives the tool, vehicle or container item the user tapped.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;

public interface IOnGVToolItemClicked {
    void onItemClicked(GVToolVehicleContainerItem item);
}
