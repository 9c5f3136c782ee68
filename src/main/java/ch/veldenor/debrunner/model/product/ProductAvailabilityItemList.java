/*
 * Represents one plant's availability line for a material, filled by Gson from the JSON item list
 * and also stored through ORMLite in PRODUCT_AVAILABILITY. The caller puts a requested amount and
 * unit into quantityAvailability/unitAvailability or the second pair, and isAvailable checks that
 * request against menge or menge2, choosing by whether the unit matches einheit. getSymbol and
 * getWerkname both rely on isAvailable and status, so those fields must be set before either is
 * read. The request fields alone are neither stored nor read from JSON.
 */
package ch.veldenor.debrunner.model.product;

import androidx.databinding.BaseObservable;

import ch.veldenor.debrunner.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Model class for product availability item in API response (Product Availability Item List)
 */
@DatabaseTable(tableName = "PRODUCT_AVAILABILITY")
public class ProductAvailabilityItemList extends BaseObservable {

    @Expose
    @SerializedName("Einheit")
    @DatabaseField()
    public String einheit = "";

    @Expose
    @SerializedName("Einheit2")
    @DatabaseField()
    public String einheit2 = "";

    @Expose
    @SerializedName("Einheitenbezeichnung")
    @DatabaseField()
    public String einheitenbezeichnung = "";

    @Expose
    @SerializedName("Einheitenbezeichnung2")
    @DatabaseField()
    public String einheitenbezeichnung2 = "";

    @Expose
    @SerializedName("IsDefault")
    @DatabaseField()
    public int isDefault = 0;

    @Expose
    @SerializedName("MatId")
    @DatabaseField(columnName = "MATNR")
    public int matId = 0;

    @Expose
    @SerializedName("Menge")
    @DatabaseField()
    public float menge = 0;

    @Expose
    @SerializedName("Menge2")
    @DatabaseField()
    public float menge2 = 0;

    /**
     * Filled only from the table or setStatus, never from JSON; it must stay non-null because
     * getWerkname and getSymbol call toLowerCase on it.
     */
    @DatabaseField()
    public String status = "";

    /**
     * Like status it has no JSON key, so it is only filled from storage or setTs.
     */
    @DatabaseField(columnName = "TS")
    public long Ts = 0;

    @Expose
    @SerializedName("Werk")
    @DatabaseField()
    public int werk = 0;

    @Expose
    @SerializedName("Werkname")
    @DatabaseField(columnName = "PLANTNAME")
    public String werkname = "";

    /**
     * Without annotations these request fields reset to "" and 0 on every new instance, including
     * each one loaded from the table.
     */
    public String unitAvailability = "";
    public String unitAvailability2 = "";

    public float quantityAvailability = 0;
    public float quantityAvailability2 = 0;

    public String getEinheit() {
        return einheit;
    }

    public void setEinheit(String einheit) {
        this.einheit = einheit;
    }

    public String getEinheit2() {
        return einheit2;
    }

    public void setEinheit2(String einheit2) {
        this.einheit2 = einheit2;
    }

    public String getEinheitenbezeichnung() {
        return einheitenbezeichnung;
    }

    public void setEinheitenbezeichnung(String einheitenbezeichnung) {
        this.einheitenbezeichnung = einheitenbezeichnung;
    }

    public String getEinheitenbezeichnung2() {
        return einheitenbezeichnung2;
    }

    public void setEinheitenbezeichnung2(String einheitenbezeichnung2) {
        this.einheitenbezeichnung2 = einheitenbezeichnung2;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getMatId() {
        return matId;
    }

    public void setMatId(int matId) {
        this.matId = matId;
    }

    public float getMenge() {
        return menge;
    }

    public void setMenge(float menge) {
        this.menge = menge;
    }

    public float getMenge2() {
        return menge2;
    }

    public void setMenge2(float menge2) {
        this.menge2 = menge2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTs() {
        return Ts;
    }

    public void setTs(long ts) {
        Ts = ts;
    }

    public int getWerk() {
        return werk;
    }

    public void setWerk(int werk) {
        this.werk = werk;
    }

    public float  getQuantityAvailability() {
        return quantityAvailability;
    }

    public void setQuantityAvailability(float quantityAvailability) {
        this.quantityAvailability = quantityAvailability;
    }

    public float getQuantityAvailability2() {
        return quantityAvailability2;
    }

    public void setQuantityAvailability2(float quantityAvailability2) {
        this.quantityAvailability2 = quantityAvailability2;
    }

    public String getUnitAvailability() {
        return unitAvailability;
    }

    public void setUnitAvailability(String unitAvailability) {
        this.unitAvailability = unitAvailability;
    }

    public String getUnitAvailability2() {
        return unitAvailability2;
    }

    public void setUnitAvailability2(String unitAvailability2) {
        this.unitAvailability2 = unitAvailability2;
    }

    /**
     * calculate and format product availability with name of plant + show product availability
     * if it exist in stock
     */
    public String getWerkname() {

        // A fixed prefix is removed from the stored name, and a null name becomes "", so the label
        // can be empty.
        String werkname = this.werkname != null ? this.werkname.replace("Northwind Trading Co, ", "") : "";

        // Available and inactive lines (compared case-insensitively) show just the plant name, so
        // a quantity suffix appears only when a request exceeds the stock it is checked against.
        if (isAvailable() || status.toLowerCase().equals("inactive")) return werkname;

        // no requested quantity, show only the plant name
        if ((this.quantityAvailability <= 0) && (this.quantityAvailability2 <= 0))
            return werkname;

        String unit = "";
        float quantity = 0;

        // If the request unit equals einheit, menge is shown unless it is below 1 while menge2 is
        // positive; otherwise menge2 is shown unless it is below 1 while menge is positive.
        // Example: request 10 in "st", einheit "ST", menge 4, menge2 0 gives "Plant: 4 ST"; menge
        // 0.5 with menge2 3 shows menge2 with einheit2.
        if (this.quantityAvailability > 0) {
            if (this.unitAvailability.toLowerCase().equals(this.einheit.toLowerCase())) {

                if (this.menge < 1 && this.menge2 > 0) {
                    quantity = this.menge2;
                    unit = this.einheit2;
                } else {
                    quantity = this.menge;
                    unit = this.einheit;
                }

            } else {
                if (this.menge2 < 1 && this.menge > 0) {
                    quantity = this.menge;
                    unit = this.einheit;
                } else {
                    quantity = this.menge2;
                    unit = this.einheit2;
                }
            }

        } else if (this.quantityAvailability2 > 0) {
            if (this.unitAvailability2.toLowerCase().equals(this.einheit.toLowerCase())) {

                if (this.menge < 1 && this.menge2 > 0) {
                    quantity = this.menge2;
                    unit = this.einheit2;
                } else {
                    quantity = this.menge;
                    unit = this.einheit;
                }

            } else {
                if (this.menge2 < 1 && this.menge > 0) {
                    quantity = this.menge;
                    unit = this.einheit;
                } else {
                    quantity = this.menge2;
                    unit = this.einheit2;
                }
            }
        }
        // The cast truncates toward zero, so 2.9 is shown as 2, and the unit is appended as
        // stored.
        return werkname + String.format(": %d %s", (int)quantity, unit);
    }

    public void setWerkname(String werkname) {
        this.werkname = werkname;
    }

    /**
     * Return drawable resource based on product availability
     */
    public int getSymbol() {

        // Checked before availability, so a pending line shows the clock even when stock would
        // cover the request.
        if (status.toLowerCase().equals("pending"))
            return R.drawable.clock;

        if (isAvailable()) return R.drawable.dot_green;

        return R.drawable.dot_gray;
    }

    /**
     * calculate product availabilty based related unites
     */
    public boolean isAvailable() {

        // With a request, available means the amount is at most the stock in the matching unit:
        // request 5 with a unit equal to einheit and menge 5 is available, while 5.5 is not.
        if ((this.quantityAvailability > 0) || (this.quantityAvailability2 > 0)) {
            if (this.quantityAvailability > 0) {
                if (this.unitAvailability.toLowerCase().equals(this.einheit.toLowerCase()))
                    return this.quantityAvailability <= this.menge;
                else
                    return this.quantityAvailability <= this.menge2;
            } else if (this.quantityAvailability2 > 0) {
                if (this.unitAvailability2.toLowerCase().equals(this.einheit.toLowerCase()))
                    return this.quantityAvailability2 <= this.menge;
                else
                    return this.quantityAvailability2 <= this.menge2;
            }
        }
        // Neither quantity is above 0, so there is no request and any positive stock counts as
        // available.
        return (this.menge > 0) || (this.menge2 > 0);
    }
}
