/*
 * Receives basket choices and supplies the current basket's label for BasketChooser.
 */
package ch.veldenor.debrunner.views.product.parts;

import ch.veldenor.debrunner.model.basket.Basket;

public interface OnSelectedBasketCallback {
    void onSelectedBasketChange(Basket b);
    void onThereAreNoBaskets();
    String lastSelectedBasketText();
}
