/*
 * Gson wrapper that reads the single BasketItem under the "BasketItem" key; the no-argument
 * constructor leaves it null until it is set.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketItemResult {

	@SerializedName("BasketItem")
	@Expose
	private BasketItem basketItem;

    public BasketItemResult(BasketItem basketItem) {
        this.basketItem = basketItem;
    }

    public BasketItemResult() {
    }

    public BasketItem getBasketItem() {
		return basketItem;
	}

	public void setBasketItem(BasketItem basketItem) {
		this.basketItem = basketItem;
	}

}
