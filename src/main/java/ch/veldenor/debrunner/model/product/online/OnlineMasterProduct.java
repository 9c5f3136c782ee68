package ch.veldenor.debrunner.model.product.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A master product as the server describes it online: its id (the ZID of the master product),
 * name, properties and technical data. Lists the JSON omits stay null.
 */
public class OnlineMasterProduct {

    @Expose
    @SerializedName("ID")
    private int id;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Properties")
    private List<Property> properties;

    @Expose
    @SerializedName("Technical")
    private List<Technical> technical;

    public List<Technical> getTechnical() {
        return technical;
    }
}
