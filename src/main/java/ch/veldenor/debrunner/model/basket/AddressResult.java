/*
 * Wraps one Address under the JSON key "Address", so Gson can parse responses that nest the
 * address object.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResult {

    @Expose
    @SerializedName("Address")
    private Address address;

    public Address getAddress() {
        return address;
    }
    public void setAddress(Address address) {
        this.address = address;
    }
}
