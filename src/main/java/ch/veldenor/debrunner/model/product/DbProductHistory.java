/*
 * Maps a row of ZPRODUCTS_HISTORY, keyed by an article number, to the article stored in
 * ZNEW_ART_NR, and shows the row as an IBaseProduct with its own name, text and image. Reading a
 * row also loads the linked DbProduct through that foreign key, while productId keeps the raw
 * number. hasReplacementProduct is always true for these rows.
 */
package ch.veldenor.debrunner.model.product;

import ch.veldenor.debrunner.commons.Utils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ZPRODUCTS_HISTORY")
public class DbProductHistory implements IBaseProduct {
    @DatabaseField(id = true, columnName = "ZART_NR")
    private int artNr;

    @DatabaseField(columnName = "ZNEW_ART_NR")
    private int productId;

    /**
     * ORMLite resolves ZNEW_ART_NR against ZART_NR of ZPRODUCTS and, with foreignAutoRefresh,
     * loads that DbProduct on every read of this row.
     */
    @DatabaseField(
            columnName = "ZNEW_ART_NR",
            foreignAutoRefresh = true,
            foreignColumnName = "ZART_NR",
            foreign = true)
    protected DbProduct product;

    @DatabaseField(columnName = "ZDIM_NR")
    private String dimNr;

    @DatabaseField(columnName = "ZPRODUCT_NUMBER")
    private String productNumber;

    @DatabaseField(columnName = "Z_PK")
    private int pk;

    @DatabaseField(columnName = "ZPRODUCTNAME")
    private String productName;

    @DatabaseField(columnName = "ZBEZEICHNUNG")
    private String bezeichnung;

    @DatabaseField(columnName = "ZIMAGEPATH")
    private String imagePath;

    /**
     * Holds the raw column text only; no master product object is loaded for it.
     */
    @DatabaseField(columnName = "ZMASTERPRODUCT")
    private String masterProduct;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public DbProduct getProduct() {
        return product;
    }

    public void setProduct(DbProduct product) {
        this.product = product;
    }

    public int getArtNr() {
        return artNr;
    }

    public void setArtNr(int artNr) {
        this.artNr = artNr;
    }

    public String getDimNr() {
        return dimNr;
    }

    public void setDimNr(String dimNr) {
        this.dimNr = dimNr;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Replaces a null value with an empty string and stores it, so the subtitle is never null.
     */
    public String getBezeichnung() {
        if (bezeichnung == null) {
            bezeichnung = "";
        }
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

    public String getMasterProduct() {
        return masterProduct;
    }

    public void setMasterProduct(String masterProduct) {
        this.masterProduct = masterProduct;
    }

    @Override
    public String getMainTitle() {
        return getProductName();
    }

    @Override
    public String getSubTitle() {
        return getBezeichnung();
    }

    @Override
    public int getType() {
        return IBaseProduct.PRODUCTS;
    }

    @Override
    public String getMainImagePath() {
        return this.imagePath;
    }

    /**
     * Builds the URL through Utils.getImageUrl at 200 by 200 from the stored path, without the
     * "http" check that OnlineSearchResultProduct makes first.
     */
    @Override
    public String getMainImageUrl() {
        return Utils.getInstance().getImageUrl(200, 200, getMainImagePath());
    }

    @Override
    public boolean hasReplacementProduct() {
        return true;
    }
}
