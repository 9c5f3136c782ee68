/*
 * Receives taps on a basket item and on that item's delete control.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import ch.veldenor.debrunner.model.basket.BasketItem;

public interface IOnBasketItemClicked {

    void onBasketItemClicked(BasketItem basketItem);

    void onBasketItemDeleteClicked(BasketItem basketItem);

}
