/*
 * Callback that receives the chosen history type as an int.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

public interface OnSelectedHistoryTypeCallback {

    void onSelectedHistoryTypeChange(int historyType);
}
