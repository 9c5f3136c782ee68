package ch.veldenor.debrunner.model.product.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One technical data row of an online master product, a label with its value. The product
 * screen skips entry 0 of the list, which serves as the header row.
 */
public class Technical {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
