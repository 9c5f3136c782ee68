/*
 * Maps a ZMASTERPRODUCTS row, keyed by product number, to a master product whose variants are
 * DbProduct rows loaded through a foreign collection. Through IBaseProduct it gives the product
 * name as the title, the description as the subtitle, the big image as the main image, the type
 * PRODUCTS and no replacement product. It also builds two view objects: ProductMainInfo, with the
 * manufacturer image and the attribute lines, and ScanProductInfo, with the regular image and a
 * pharmacode. The remaining members are plain accessors for the mapped columns.
 */
package ch.veldenor.debrunner.model.product;

import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.product.parts.ProductMainInfo;
import ch.veldenor.debrunner.views.product.parts.ScanProductInfo;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "ZMASTERPRODUCTS")
public class DbMasterProduct implements IBaseProduct{

    /**
     * Stored column only; the primary key is productNumber below.
     */
    @DatabaseField(columnName = "ZID")
    private int id;

    @DatabaseField(columnName = "ZPRODUCTNUMBER", id = true)
    private String productNumber;

    /**
     * Eager loading fills the variants when the master is queried; foreignFieldName names the
     * field in DbProduct that points back to this master.
     */
    @ForeignCollectionField(foreignFieldName = "masterProduct", eager = true)
    private ForeignCollection<DbProduct> products;

    @DatabaseField(columnName = "ZPARENTID")
    private int parentId;

    @DatabaseField(columnName = "ZPOSITION")
    private int position;

    /**
     * The action and its from and until values are kept as raw strings; nothing here parses them
     * as dates.
     */
    @DatabaseField(columnName = "ZAKTION")
    private String action;

    @DatabaseField(columnName = "ZAKTIONVON")
    private String actionFrom;

    @DatabaseField(columnName = "ZAKTIONBIS")
    private String actionUntil;

    @DatabaseField(columnName = "ZIMAGEPATH")
    private String imagePath;

    @DatabaseField(columnName = "ZMANUFACTURER")
    private String manufacturer;

    @DatabaseField(columnName = "ZPRODUCTATTRIBUTES")
    private String productAttributes;

    @DatabaseField(columnName = "ZPRODUCTDESCRIPTION")
    private String productDescription;

    @DatabaseField(columnName = "ZPRODUCTLIST")
    private String productList;

    /**
     * This big image path is the one used as the main image.
     */
    @DatabaseField(columnName = "ZBIGIMAGEPATH")
    private String imagePathBig;

    /**
     * Used only for the image in ProductMainInfo.
     */
    @DatabaseField(columnName = "ZMANUFACTURER_IMAGE")
    private String imagePathManufacturer;

    @DatabaseField(columnName = "ZPRODUCTNAME")
    private String productName;

    @Override
    public int getType() {
        return IBaseProduct.PRODUCTS;
    }

    @Override
    public boolean hasReplacementProduct() {
        return false;
    }

    @Override
    public String getMainTitle() {
        return this.getProductName();
    }

    @Override
    public String getSubTitle() {
        return this.getProductDescription();
    }

    @Override
    public String getMainImagePath() {
        return this.imagePathBig;
    }

    @Override
    public String getMainImageUrl() {
        // Asks Utils for a 200 by 200 URL built from the big image path.
        return Utils.getInstance().getImageUrl(200, 200, this.getMainImagePath());
    }

    public ProductMainInfo getProductMainInfo (String pharmacode) {
        // A null pharmacode becomes empty so the title does not read "null"; for a product named
        // "Drill" the title is then "Drill " with a trailing space.
        if (pharmacode == null) {
            pharmacode = "";
        }
        // Each line of the stored attributes becomes one entry; "a\nb\n" gives ["a", "b"] because
        // split drops trailing empty strings.
        String[] attributes = this.getProductAttributes().split("\n");
        String imageUrl = Utils.getInstance().getImageUrl(200, 200, this.imagePathManufacturer);
        return new ProductMainInfo(this.getProductName() + " " + pharmacode, imageUrl, attributes);
    }

    /**
     * Only manufacturer is defaulted; pharmacode is passed on unchanged, and the title uses this
     * parameter, not the manufacturer field.
     */
    public ScanProductInfo getScanProductInfo(String pharmacode, String manufacturer) {
        if (manufacturer == null) {
            manufacturer = "";
        }

        // Uses the regular image path, not the big one used for the main image.
        String imageUrl = Utils.getInstance().getImageUrl(200, 200, this.imagePath);
        return new ScanProductInfo(this.getProductName() + " " + manufacturer, imageUrl, pharmacode);
    }

    public List<DbProduct> getDbProductList() {
        // Copies the eagerly loaded variants into a new ArrayList, so changes to the returned list
        // do not touch the foreign collection.
        return new ArrayList<DbProduct>(this.products);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * Returns the ORMLite collection itself rather than a copy.
     */
    public ForeignCollection<DbProduct> getProducts() {
        return products;
    }

    public void setProducts(ForeignCollection<DbProduct> products) {
        this.products = products;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionFrom() {
        return actionFrom;
    }

    public void setActionFrom(String actionFrom) {
        this.actionFrom = actionFrom;
    }

    public String getActionUntil() {
        return actionUntil;
    }

    public void setActionUntil(String actionUntil) {
        this.actionUntil = actionUntil;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(String productAttributes) {
        this.productAttributes = productAttributes;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getImagePathBig() {
        return imagePathBig;
    }

    public void setImagePathBig(String imagePathBig) {
        this.imagePathBig = imagePathBig;
    }

    public String getImagePathManufacturer() {
        return imagePathManufacturer;
    }

    public void setImagePathManufacturer(String imagePathManufacturer) {
        this.imagePathManufacturer = imagePathManufacturer;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
