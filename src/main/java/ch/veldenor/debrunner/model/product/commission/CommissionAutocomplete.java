/*
 * Entity mapped to a database table through ORMLite and to JSON through Gson. It holds one saved
 * commission string under a primary key that the database generates.
 */
package ch.veldenor.debrunner.model.product.commission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class CommissionAutocomplete {
    @Expose
    @SerializedName("Z_PK")
    @DatabaseField(generatedId = true)
    private int pk;

    @Expose
    @SerializedName("Z_SAVEDCOMMISSION")
    @DatabaseField
    public String savedcommission;

    public CommissionAutocomplete(){
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getSavedcommission() {
        return savedcommission;
    }

    public void setSavedcommission(String savedcommission) {
        this.savedcommission = savedcommission;
    }
}
