/*
 * Gson wrapper that reads the single DeliveryMethod under the "DeliveryMethod" key; it stays null
 * if the key is missing.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryMethodResult {
    @SerializedName("DeliveryMethod")
    @Expose
    private DeliveryMethod deliveryMethod;

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
}
