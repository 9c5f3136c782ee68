/*
 * Gson holder for one BasketItemPriceCombined2020. It reads the key BasketCalc2020 or
 * BasketTotalCalc2020, and writes BasketCalc2020.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketCalcResult2020 {

    @Expose(serialize = true, deserialize = true)
    @SerializedName(value = "BasketCalc2020", alternate = "BasketTotalCalc2020")
    private BasketItemPriceCombined2020 itemPrice;

    public BasketItemPriceCombined2020 getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BasketItemPriceCombined2020 itemPrice) {
        this.itemPrice = itemPrice;
    }
}
