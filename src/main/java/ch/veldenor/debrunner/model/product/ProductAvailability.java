/*
 * Holds an availability response body parsed by Gson: the per-plant item list, a status string and
 * a total, each bound to its JSON key by @SerializedName.
 */
package ch.veldenor.debrunner.model.product;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for product availability
 */
public class ProductAvailability  extends BaseObservable {

    @Expose
    @SerializedName("ProductAvailabilityItemList")
    public List<ProductAvailabilityItemList> productAvailability;

    @Expose
    @SerializedName("Status")
    public String status;

    /**
     * Declared as int, so Gson rejects a non-integral JSON number for this key; none of the
     * setters here notify data-binding observers.
     */
    @Expose
    @SerializedName("VerfuegbarkeitsMenge")
    public int gesammtmenge;

    public List<ProductAvailabilityItemList> getProductAvailability() {
        return productAvailability;
    }

    public void setProductAvailability(List<ProductAvailabilityItemList> productAvailability) {
        this.productAvailability = productAvailability;
    }


    public int getGesammtmenge() {
        return gesammtmenge;
    }

    public void setGesammtmenge(int gesammtmenge) {
        this.gesammtmenge = gesammtmenge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
