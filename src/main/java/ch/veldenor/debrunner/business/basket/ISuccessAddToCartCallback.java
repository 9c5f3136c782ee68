/*
 * Callback interface receiving a basket GUID string once a basket item save is done.
 */
package ch.veldenor.debrunner.business.basket;

public interface ISuccessAddToCartCallback {
    void onBasketItemSaveDone(String lastSavedBasketGUIDOnServer);
}
