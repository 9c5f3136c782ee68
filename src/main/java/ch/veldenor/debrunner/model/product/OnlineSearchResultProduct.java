/*
 * Holds one product from an online search response and presents it as an IBaseProduct for
 * data-bound views; Gson fills it through the @Expose and @SerializedName fields. The title comes
 * from name, the subtitle from description and the image from image. A typ of 4 marks an entry as
 * having a replacement product, while getType always reports PRODUCTS.
 */
package ch.veldenor.debrunner.model.product;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class OnlineSearchResultProduct extends BaseObservable implements IBaseProduct {
    public static final int TYPE_REPLACEMENT_PRODUCT = 4;

    @Expose
    @SerializedName("art_nr")
    @DatabaseField(columnName = "ZART_NR")
    protected int artNr;


    @Expose
    @SerializedName("dim_nr")
    @DatabaseField(columnName = "ZDIM_NR")
    protected String dimNr;

    @Expose
    @SerializedName("description")
    @DatabaseField(columnName = "ZBEZEICHNUNG")
    protected String description;

    @Expose
    @SerializedName("id_o_product")
    @DatabaseField(columnName = "ZID")
    protected int idOProduct;

    /**
     * Raw type code from the response; in this class it is only compared with
     * TYPE_REPLACEMENT_PRODUCT.
     */
    @Expose
    @SerializedName("typ")
    protected int typ;

    @Expose
    @SerializedName("image")
    protected String image;

    @Expose
    @SerializedName("name")
    protected String name;

    @Override
    public String getMainTitle() {
        return getName();
    }

    @Override
    public String getSubTitle() {
        return getDescription();
    }

    @Override
    public int getType() {
        return IBaseProduct.PRODUCTS;
    }

    @Override
    public String getMainImagePath() {
        return getImage();
    }

    /**
     * A path containing "http" anywhere is taken as a full URL and returned unchanged; any other
     * path, null included, goes to Utils.getImageUrl at 200 by 200.
     */
    @Override@Bindable
    public String getMainImageUrl() {
        if (getMainImagePath() != null &&
            getMainImagePath().contains("http")
        ) {
            return getMainImagePath();
        }

        return Utils.getInstance().getImageUrl(200, 200, getMainImagePath());
    }

    /**
     * Only typ 4 counts; every other value returns false.
     */
    @Override
    public boolean hasReplacementProduct() {
        return this.typ == TYPE_REPLACEMENT_PRODUCT;
    }

    public int getArtNr() {
        return artNr;
    }

    public void setArtNr(int artNr) {
        this.artNr = artNr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDimNr() {
        return dimNr;
    }

    public void setDimNr(String dimNr) {
        this.dimNr = dimNr;
    }

    public int getIdOProduct() {
        return idOProduct;
    }

    public void setIdOProduct(int idOProduct) {
        this.idOProduct = idOProduct;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }


}
