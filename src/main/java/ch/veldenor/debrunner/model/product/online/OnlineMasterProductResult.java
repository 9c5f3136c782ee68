/*
 * Wrapper for a JSON response whose "Product" object Gson maps onto a single OnlineMasterProduct.
 */
package ch.veldenor.debrunner.model.product.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineMasterProductResult {

    @Expose
    @SerializedName("Product")
    private OnlineMasterProduct onlineMasterProduct;

    public OnlineMasterProduct getOnlineMasterProduct() {
        return this.onlineMasterProduct;
    }

    public void setOnlineMasterProduct(OnlineMasterProduct onlineMasterProduct) {
        this.onlineMasterProduct = onlineMasterProduct;
    }
}
