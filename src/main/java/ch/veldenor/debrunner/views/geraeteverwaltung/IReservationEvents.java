package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;

/**
 * Reservation form events. onItemListChanged gives an item id and whether it was added or removed.
 */
public interface IReservationEvents {
    void onPickDateClicked(OnSelectedDateCallback onSelectedDateCallback);
    void onCancelClicked();
    void onSaveClicked(Reservation reservation, boolean stays);
    void onItemListChanged(int id, boolean isAdd);
}
