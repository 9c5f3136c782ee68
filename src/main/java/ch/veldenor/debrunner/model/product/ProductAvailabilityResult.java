/*
 * Outer wrapper of the availability response: Gson puts the object found under key
 * ProductAvailability into its single field, leaving it null when that key is absent.
 */
package ch.veldenor.debrunner.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductAvailabilityResult {

    @Expose
    @SerializedName("ProductAvailability")
    private ProductAvailability productAvailability;

    public ProductAvailability getProductAvailability() {
        return productAvailability;
    }

    public void setProductAvailability(ProductAvailability productAvailability) {
        this.productAvailability = productAvailability;
    }
}
