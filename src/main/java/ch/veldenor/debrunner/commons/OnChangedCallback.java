/*
 * Argument-less callback, invoked to signal that something has changed.
 */
package ch.veldenor.debrunner.commons;

public interface OnChangedCallback {

    void onChange();
}
