/*
 * Callback with one method that hands a single BasketItem to its implementer.
 */
package ch.veldenor.debrunner.views.basket;

import ch.veldenor.debrunner.model.basket.BasketItem;

public interface IBasketItemCallback {

    void onBasketItemCallback(BasketItem basketItem);
}
