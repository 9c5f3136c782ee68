/*
 * Holds one inventory tool, filled by Gson from the fields marked with @Expose and
 * @SerializedName, and turns those raw values into display text and image URLs. Most getters and
 * setters pass the fields through unchanged. The category, image and serial-number getters go
 * through the inherited getText instead. Image URLs are built by the shared Utils singleton from
 * the master, own or brand image, and a literal placeholder text is returned when none of them is
 * set. The active label and the tag listing read the inherited context field, so that field must
 * be set before either method runs.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
*  Tool in the inventory
* */
public class Tool extends GVBaseModel {

    @Expose
    @SerializedName("WarehousePosition")
    public String warehousePosition;

    @Expose
    @SerializedName("Seller")
    public String seller;

    @Expose
    @SerializedName("Category")
    public String Category;

    @Expose
    @SerializedName("BrandImageURI")
    public String brandImageURI;

    @Expose
    @SerializedName("IsReserved")
    public boolean isReserved;

    @Expose
    @SerializedName("Reservations")
    public List<Reservation> reservations;

    @Expose
    @SerializedName("Comment")
    public String comment;

    @Expose
    @SerializedName("Active")
    public boolean active;

    @Expose
    @SerializedName("SerialNumber")
    public String serialNumber;

    @Expose
    @SerializedName("Image")
    public String image;

    @Expose
    @SerializedName("MasterImage")
    public String masterImage;

    @Expose
    @SerializedName("DeviceNumber")
    public String deviceNumber;
    
    public Tool() {
    }

    //region Getter & Setter

    /**
     * Reservations for the tool
     */
    public List<Reservation> getReservations() {
        return reservations;
    }

    public void setReservations(List<Reservation> reservations) {
        this.reservations = reservations;
    }
    
    /**
     * isReserved
     */
    public boolean getIsReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    /**
     * Comment
     */
    public String getComment() {
        return comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * DeviceNumber
     */
    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Where the tool is located in the warehouse
     */
    public String getWarehousePosition() {
        return warehousePosition;
    }

    public void setWarehousePosition(String warehousePosition) {
        this.warehousePosition = warehousePosition;
    }

    /**
     * Seller
     */
    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    /**
     * Tools category
     */
    public String getCategory() {
        return getText(this.Category,false);
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    /**
     * Helpmethod to return Active as string
     */
    public String isActivString() {
        // Reads the inherited context field, so calling this on a Tool without a context throws a
        // NullPointerException.
        if(this.active)
            return this.context.getString(R.string.SRMactive);
        else
            return this.context.getString(R.string.SRMinactive);
    }

    /**
     * Active
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * BrandImageURI
     */
    public String getBrandImageURI() {

        String imageUrl = "";

        // A URL is built only when the stored value has text beyond whitespace, always at 200 by
        // 200. A null or blank field leads to null, not an empty string.
        if( brandImageURI != null && !brandImageURI.trim().equals("")) {
            imageUrl = Utils.getInstance().getImageUrl(200, 200, this.brandImageURI);
        }

        if( imageUrl.trim().equals("") ) {
            return null;
        } else {
            return imageUrl;
        }
    }

    public void setBrandImageURI(String brandImageURI) {
        this.brandImageURI = brandImageURI;
    }

    /**
     * BrandImageURI is set
     */
    public boolean isBrandImageSet() {
        // Unlike getBrandImageURI, this does not trim, so a value of only spaces counts as set
        // here while getBrandImageURI still returns null.
        return this.brandImageURI != null && !this.brandImageURI.equals("");
    }

    public String getImage() {
        return getText(this.image, false);
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * SerialNumber
     */
    public String getSerialNumber() {
        return getText(this.serialNumber, false);
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMasterImage() {
        return masterImage;
    }

    public void setMasterImage(String masterImage) {
        this.masterImage = masterImage;
    }

    public String getImageURI(){
        return getImageURI(0, 0);
    }

    /* own image wins over master image; brand image is the fallback */
    public String getImageURI(int width, int height) {

        // Any size of zero or below falls back to 200, which is why getImageURI() with no
        // arguments asks for a 200 by 200 image.
        if( width <= 0) {
            width = 200;
        }
        if( height <= 0) {
            height = 200;
        }

        String imageUrl = "";

        if( this.masterImage != null && !this.masterImage.trim().equals("")) {
            imageUrl = Utils.getInstance().getImageUrl( width, height, this.masterImage);
        }
        // Runs after the master-image step and replaces its URL. This URL comes from
        // getSrmImageUrl with the customer number and the fixed type "tool", and it ignores width
        // and height.
        if( this.image != null && !this.image.trim().equals("")) {
            imageUrl = Utils.getInstance().getSrmImageUrl( this.getCustomernumber(), "tool", this.image);
        }
        // The brand image is used only when neither earlier step produced a URL, for example when
        // the master image and the own image are both null or blank.
        if( imageUrl.equals("") ) {
            if( this.brandImageURI != null && !this.brandImageURI.trim().equals("")) {
                imageUrl = Utils.getInstance().getImageUrl( width, height, this.brandImageURI);
            }
        }

        // Returns the literal text R.drawable.placeholder, not a resource id, so callers must tell
        // this string apart from a real URL.
        if( imageUrl.trim().equals("")) {
            return "R.drawable.placeholder";
        } else {
            return imageUrl;
        }
    }

    /**
     * Returns the full name and, if set, the category on a new line
     */
    @Override
    public String getFullnameNewline() {
        String brandWithModel = getFullname();
        // getCategory runs through getText on every call. A non-empty result is trimmed and placed
        // on its own line after getFullname.
        if( getCategory() != null && !getCategory().equals(""))
            brandWithModel += System.getProperty("line.separator") + getCategory().trim();
        return brandWithModel;
    }

    /**
     * Tool includes tags
     */
    public String getFullnameNewlineWithTags() {
        String fullname = getFullnameNewline();
        // With one or more tags, the text gets a blank line, the matched-tags heading from
        // resources, a line break and then the lines from getTagLines. With a null or empty tag
        // list, the result equals getFullnameNewline.
        if( tags != null && tags.size() > 0 ) {
            fullname += System.getProperty("line.separator") + System.getProperty("line.separator") +
                    context.getString(R.string.srm_already_matched_tags) + System.getProperty( "line.separator");

            fullname += getTagLines();
        }
        return fullname;
    }
}
