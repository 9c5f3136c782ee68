/*
 * Actions on tracker activation: connect or register a serial number, open the scanner, go back,
 * retry.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

public interface IOnGVTrackerActivateItemClicked {
    void onConnectToolClicked(String serialNumber);
    void onOpenScannerClicked();
    void onRegisterTracker(String serialNumber);
    void onBackClicked();
    void onRetryClicked();
}
