/*
 * Holds one price row per basket detail, stored by ORMLite in BASKETITEMPRICE2020 and mapped to
 * JSON by Gson. The class only carries data. Columns use ORMLite's default names, the Java field
 * names, while JSON uses the SerializedName keys, so the two differ where a field name does not
 * match its key. ID is a plain column, not marked as the ORMLite id.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BASKETITEMPRICE2020")
public class BasketItemPrice2020 {

    /**
     * Stored in a column named ID. The field is not declared with id = true, so ORMLite does not
     * treat it as the primary key.
     */
    @DatabaseField @Expose @SerializedName("ID")
    private int ID;

    @DatabaseField @Expose @SerializedName("BasketDetailID")
    private int basketDetailID;

    @DatabaseField @Expose @SerializedName("BasketID")
    private int basketId;

    /**
     * Read from the JSON key lieferant_id but stored in the column lieferantID.
     */
    @DatabaseField @Expose @SerializedName("lieferant_id")
    private int lieferantID;

    /**
     * Read from its own JSON key, shown in the annotation, but stored in the column PriceID.
     */
    @DatabaseField @Expose @SerializedName("SAP_PriceID")
    private int PriceID;

    @DatabaseField @Expose @SerializedName("Batch")
    private String Batch;

    @DatabaseField @Expose @SerializedName("Pos")
    private int pos;

    @DatabaseField @Expose @SerializedName("RateUnit")
    private String RateUnit;

    @DatabaseField @Expose @SerializedName("PriceType")
    private String priceType;

    @DatabaseField @Expose @SerializedName("SalesOrganisation")
    private int salesOrganisation;

    @DatabaseField @Expose @SerializedName("PricingUnit")
    private int pricingUnit;

    @DatabaseField @Expose @SerializedName("RateAmount")
    private float rateAmount;

    /**
     * Kept as a float like rateAmount, so large or fractional amounts carry float precision.
     */
    @DatabaseField @Expose @SerializedName("NetValue")
    private float netValue;

    public int getLieferantID() {
        return lieferantID;
    }

    public void setLieferantID(int lieferantID) {
        this.lieferantID = lieferantID;
    }

    public int getBasketDetailID() {
        return basketDetailID;
    }

    public void setBasketDetailID(int basketDetailID) {
        this.basketDetailID = basketDetailID;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getBatch() {
        return Batch;
    }

    /**
     * The parameter name differs from the field only in case, which is what lets the bare
     * assignment reach the field. A parameter named Batch would shadow it and the assignment would
     * have no effect. setRateUnit and setPriceID depend on the same difference.
     */
    public void setBatch(String batch) {
        Batch = batch;
    }

    public String getRateUnit() {
        return RateUnit;
    }

    public void setRateUnit(String rateUnit) {
        RateUnit = rateUnit;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public int getSalesOrganisation() {
        return salesOrganisation;
    }

    public void setSalesOrganisation(int salesOrganisation) {
        this.salesOrganisation = salesOrganisation;
    }

    public int getPriceID() {
        return PriceID;
    }

    /**
     * Assigns to the capitalised field PriceID, not to the parameter priceID.
     */
    public void setPriceID(int priceID) {
        PriceID = priceID;
    }

    public int getPricingUnit() {
        return pricingUnit;
    }

    public void setPricingUnit(int pricingUnit) {
        this.pricingUnit = pricingUnit;
    }

    public float getRateAmount() {
        return rateAmount;
    }

    public void setRateAmount(float rateAmount) {
        this.rateAmount = rateAmount;
    }

    public float getNetValue() {
        return netValue;
    }

    public void setNetValue(float netValue) {
        this.netValue = netValue;
    }
}
