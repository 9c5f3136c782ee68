/*
 * Callback interface reporting a single boolean outcome through onSuccess.
 */
package ch.veldenor.debrunner.business.basket;

public interface ISuccessCallback {
    void onSuccess(boolean success);
}
