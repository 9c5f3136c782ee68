/*
 * Gson model for one slide entry, with each JSON key mapped to a public field, and Serializable so
 * it can be written with Java serialization. Most accessors return their field as is. The two
 * price getters and getActionType instead rewrite the stored field the first time they are read.
 */
package ch.veldenor.debrunner.model.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fields are public as well as having accessors, so code that reads a field directly does not
 * get the price and action type rewrites the getters apply.
 */
public class Slide implements Serializable {
    
    @Expose
    @SerializedName("Claim")
    public String claim;
    @Expose
    @SerializedName("Description")
    public String description;
    /**
     * Like the other int fields, this stays 0 when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("Id")
    public int id;
    @Expose
    @SerializedName("ImageManufacturer")
    public String imageManufacturer;
    @Expose
    @SerializedName("ImageOnly")
    public String imageOnly;
    @Expose
    @SerializedName("ImageProduct")
    public String imageProduct;
    @Expose
    @SerializedName("InfoblockId")
    public int infoblockId;
    @Expose
    @SerializedName("Label")
    public String label;
    @Expose
    @SerializedName("Pieces")
    public String pieces;
    @Expose
    @SerializedName("PrevPrice")
    public String prevPrice;
    @Expose
    @SerializedName("Price")
    public String price;
    @Expose
    @SerializedName("PriceFrom")
    public String priceFrom;
    @Expose
    @SerializedName("ProductId")
    public int productId;
    @Expose
    @SerializedName("Url")
    public String url;
    @Expose
    @SerializedName("ValidFrom")
    public String validFrom;
    @Expose
    @SerializedName("ValidTo")
    public String validTo;
    @Expose
    @SerializedName("MasterId")
    public int masterid;
    @Expose
    @SerializedName("ActionType")
    public String actionType;
    
    
    public String getClaim() {
        return claim;
    }
    
    public void setClaim(String claim) {
        this.claim = claim;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public String getImageManufacturer() {
        return imageManufacturer;
    }
    
    public void setImageManufacturer(String imageManufacturer) {
        this.imageManufacturer = imageManufacturer;
    }
    
    public String getImageOnly() {
        return imageOnly;
    }
    
    public void setImageOnly(String imageOnly) {
        this.imageOnly = imageOnly;
    }
    
    public String getImageProduct() {
        return imageProduct;
    }
    
    public void setImageProduct(String imageProduct) {
        this.imageProduct = imageProduct;
    }
    
    public int getInfoblockId() {
        return infoblockId;
    }
    
    public void setInfoblockId(int infoblockId) {
        this.infoblockId = infoblockId;
    }
    
    public String getLabel() {
        return label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public String getPieces() {
        return pieces;
    }
    
    public void setPieces(String pieces) {
        this.pieces = pieces;
    }
    
    // Whole amounts are shown as e.g. "12.-" instead of "12.00"
    public String getPrevPrice() {
        // Every ".00" in the string is replaced, and the result is written back into the field, so
        // later calls and Java serialization see the changed value. A second call finds no ".00"
        // and returns the value unchanged. A null prevPrice is returned as null.
        if (prevPrice != null && prevPrice.contains(".00")){
            prevPrice = prevPrice.replace(".00",".-");
        }
        return prevPrice;
    }

    public void setPrevPrice(String prevPrice) {
        this.prevPrice = prevPrice;
    }

    public String getPrice() {
        // Same rewrite as getPrevPrice but with no null check. price must be set before this
        // getter runs, or contains throws a NullPointerException.
        if (price.contains(".00")){
            price = price.replace(".00",".-");
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returned as is, without the ".00" rewrite that the other two price getters apply.
     */
    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getActionType() {
        // A missing action type is stored as "AKTION", so after the first call the field is no
        // longer null.
        if (actionType == null){
            actionType = "AKTION";
        }
        // Only the returned value is upper-cased; the field keeps its case. For example, "promo"
        // stays stored as "promo" and is returned as "PROMO".
        return actionType.toUpperCase();
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getMasterid() {
        return masterid;
    }

    public void setMasterid(int masterid) {
        this.masterid = masterid;
    }

}
