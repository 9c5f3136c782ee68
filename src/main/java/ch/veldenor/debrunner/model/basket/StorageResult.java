package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Despite its name, the field holds the single Storage found under the "Storage" key.
 */
public class StorageResult {
    @SerializedName("Storage")
    @Expose
    private Storage adresses;

    public Storage getAdresses() {
        return adresses;
    }

    public void setAdresses(Storage adresses) {
        this.adresses = adresses;
    }
}
