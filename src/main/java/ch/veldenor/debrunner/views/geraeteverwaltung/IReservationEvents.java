package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;

/**
 * Reservation form events. onItemListChanged gives the list position and whether the item was added or removed.
 */
public interface IReservationEvents {
    void onPickDateClicked(OnSelectedDateCallback onSelectedDateCallback);
    void onCancelClicked();
    void onSaveClicked(Reservation reservation, boolean popTwice);
    void onItemListChanged(int position, boolean isAdd);
}
