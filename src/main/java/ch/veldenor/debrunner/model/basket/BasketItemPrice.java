/*
 * Holds one price row for a basket detail, stored by ORMLite in BASKETITEMPRICE and mapped to JSON
 * by Gson. It has no logic beyond getters and setters. Each field's JSON key comes from
 * SerializedName, while its database column takes ORMLite's default, the Java field name. Renaming
 * a field therefore changes the column but not the JSON key.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BASKETITEMPRICE")
public class BasketItemPrice {

    /**
     * Read from the JSON key BasketDetailID but stored under the column basketItemId, because the
     * field name and key differ.
     */
    @DatabaseField @Expose @SerializedName("BasketDetailID")
    private int basketItemId;

    /**
     * Basket id the row belongs to, read from BasketID.
     */
    @DatabaseField @Expose @SerializedName("BasketID")
    private int basketId;

    @DatabaseField @Expose @SerializedName("Currency")
    private String currency;

    @DatabaseField @Expose @SerializedName("PEPer")
    private int pePer;

    /**
     * pePrice, perc and price are floats, while pePer is an int, so fractional values are kept
     * only in the float fields.
     */
    @DatabaseField @Expose @SerializedName("PEPrice")
    private float pePrice;

    @DatabaseField @Expose @SerializedName("PEUnit")
    private String peUnit;

    @DatabaseField @Expose @SerializedName("Perc")
    private float perc;

    @DatabaseField @Expose @SerializedName("Pos")
    private int pos;

    @DatabaseField @Expose @SerializedName("Price")
    private float price;

    @DatabaseField @Expose @SerializedName("Title")
    private String title;

    /**
     * Kept as a plain int. No constants for its values are defined in this class.
     */
    @DatabaseField @Expose @SerializedName("Type")
    private int type;

    public int getBasketItemId() {
        return basketItemId;
    }

    public void setBasketItemId(int basketItemId) {
        this.basketItemId = basketItemId;
    }

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPePer() {
        return pePer;
    }

    public void setPePer(int pePer) {
        this.pePer = pePer;
    }

    public float getPePrice() {
        return pePrice;
    }

    public void setPePrice(float pePrice) {
        this.pePrice = pePrice;
    }

    public String getPeUnit() {
        return peUnit;
    }

    public void setPeUnit(String peUnit) {
        this.peUnit = peUnit;
    }

    public float getPerc() {
        return perc;
    }

    public void setPerc(float perc) {
        this.perc = perc;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
