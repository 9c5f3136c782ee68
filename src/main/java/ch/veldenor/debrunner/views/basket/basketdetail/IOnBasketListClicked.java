/*
 * Receives taps on a basket in a list and on its delete control.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import ch.veldenor.debrunner.model.basket.Basket;

public interface IOnBasketListClicked {

    void onBasketClicked(Basket basket);

    void onBasketDeleteClicked(Basket basket);

}
