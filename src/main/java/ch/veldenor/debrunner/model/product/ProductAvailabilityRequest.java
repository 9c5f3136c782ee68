/*
 * Availability request body: Gson writes the id list under key matIDs and by default leaves the
 * key out when the list is null.
 */
package ch.veldenor.debrunner.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAvailabilityRequest {

    @Expose
    @SerializedName("matIDs")
    public List<Integer> matIDs;

    public List<Integer> getMatIDs() {
        return matIDs;
    }

    public void setMatIDs(List<Integer> matIDs) {
        this.matIDs = matIDs;
    }
}
