package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a JSON object whose "Basket" key holds one basket. Read from basket responses and also
 * sent as the body of a basket update.
 */
public class BasketResult {

    @SerializedName("Basket")
    @Expose
    private Basket basket;

    public Basket getBasket() {
        return basket;
    }

    public void setBasket(Basket basket) {
        this.basket = basket;
    }

}
