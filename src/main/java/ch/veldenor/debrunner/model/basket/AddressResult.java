package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a response whose "Address" key holds a single Address object, not a list.
 */
public class AddressResult {

    @Expose
    @SerializedName("Address")
    private Address adresses;

    public Address getAdresses() {
        return adresses;
    }
    public void setAdresses(Address adresses) {
        this.adresses = adresses;
    }
}
