package ch.veldenor.debrunner.views.product.parts;

/**
 * Model for the image-and-title row: a product image, its title and the pharmacode under it.
 * Built by DbMasterProduct.getScanProductInfo; the values do not change after construction.
 */
public class ScanProductInfo {

    private String title;
    private String imageUrl;
    private String pharmacode;

    public ScanProductInfo(String title, String imageUrl, String pharmacode)
    {
        this.title = title;
        this.imageUrl = imageUrl;
        this.pharmacode = pharmacode;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * May be null, since getScanProductInfo passes it on as given.
     */
    public String getPharmacode() {
        return pharmacode;
    }
}
