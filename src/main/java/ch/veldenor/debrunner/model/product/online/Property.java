package ch.veldenor.debrunner.model.product.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One property of a product, a label with its value.
 */
public class Property {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Value")
    private String value;
}
