package ch.veldenor.debrunner.views.geraeteverwaltung;

import ch.veldenor.debrunner.model.geraeteverwaltung.History;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;

/**
 * Service information form actions. Each picker reports its choice through the callback passed in.
 * fromEdit is true when an existing record was edited.
 */
public interface IOnServiceInformationClicked {
    void onPickDateClicked(OnSelectedDateCallback onSelectedDateCallback);
    void onPickDocumentClicked(OnSelectedDocumentCallback onSelectedDocumentCallback);
    void onPickHistoryTypeClicked(OnSelectedHistoryTypeCallback onSelectedHistoryTypeCallback);
    void onCancelClicked();
    void onSaveClicked(History history, boolean fromEdit);
}
