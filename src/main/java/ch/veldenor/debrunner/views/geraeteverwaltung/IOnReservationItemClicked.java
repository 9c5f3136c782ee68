/*
 * Callback that receives the ReservationItem the user selected.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem;

public interface IOnReservationItemClicked {
    void onItemClicked(ReservationItem item);
}
