/*
 * Pairing screen actions: service information by id and type, reservations, taking and saving
 * images, and camera or NFC scans.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.graphics.Bitmap;

public interface IOnPairingClicked {
    void onServiceInformationsClicked(int id, int type);
    void onAddReservationClicked();
    void onTakeImageClicked();
    void onSaveImageClicked(Bitmap image);
    void onCameraScanClicked();
    void onNfcScanClicked();
}
