/*
 * ORMLite mapping for rows of ZPRODUCTS_HISTORY, where each field is bound to its named column and
 * the accessors only copy values in and out. Several column names (ZART_NR, ZMASTERPRODUCT,
 * ZDIM_NR, ZBEZEICHNUNG, ZPRODUCT_NUMBER) match those of ZPRODUCTS, while ZNEW_ART_NR, ZIMAGEPATH
 * and ZPRODUCTNAME appear only here.
 */
package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Model class for product history
 */
@DatabaseTable(tableName = "ZPRODUCTS_HISTORY")
public class ProductHistory {

    /**
     * Both this and artNr are ints that default to 0 in a new instance, so 0 cannot be told apart
     * from an unset value.
     */
    @DatabaseField(columnName = "ZNEW_ART_NR")
    private int newArtNr;

    /**
     * Z_PK is mapped as a plain column; no field here carries ORMLite's id flag.
     */
    @DatabaseField(columnName = "Z_PK")
    private int Pk;

    @DatabaseField(columnName = "ZART_NR")
    private int artNr;

    /**
     * Same column name as in Product, but the accessor names differ (getMasterProduct here,
     * getMasterproductnumber there).
     */
    @DatabaseField(columnName = "ZMASTERPRODUCT")
    private String masterProduct;

    @DatabaseField(columnName = "ZDIM_NR")
    private String dimNr;

    @DatabaseField(columnName = "ZBEZEICHNUNG")
    private String bezeichnung;

    /**
     * Stored as text exactly as given; nothing here checks or resolves the path.
     */
    @DatabaseField(columnName = "ZIMAGEPATH")
    private String imagePath;

    @DatabaseField(columnName = "ZPRODUCTNAME")
    private String productName;

    @DatabaseField(columnName = "ZPRODUCT_NUMBER")
    private String productNumber;

    public int getNewArtNr() {
        return newArtNr;
    }

    public void setNewArtNr(int newArtNr) {
        this.newArtNr = newArtNr;
    }

    public int getPk() {
        return Pk;
    }

    public void setPk(int pk) {
        Pk = pk;
    }

    public int getArtNr() {
        return artNr;
    }

    public void setArtNr(int artNr) {
        this.artNr = artNr;
    }

    public String getMasterProduct() {
        return masterProduct;
    }

    public void setMasterProduct(String masterProduct) {
        this.masterProduct = masterProduct;
    }

    public String getDimNr() {
        return dimNr;
    }

    public void setDimNr(String dimNr) {
        this.dimNr = dimNr;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

}
