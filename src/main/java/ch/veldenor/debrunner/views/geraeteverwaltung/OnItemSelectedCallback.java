/*
 * Callback signalling that a selection finished, without passing any value.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

public interface OnItemSelectedCallback {
    void onResult();
}
