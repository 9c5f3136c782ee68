/*
 * Maps a row of the ZTREEGROUPS table to a navigation node through ORMLite annotations, and
 * presents it through IBaseProduct so it can be shown where products are listed. The main title is
 * the stored title, the subtitle is always empty, the type is always PRODUCTS and a replacement
 * product is never reported. The image URL is rebuilt from the stored path at 400 by 400 on every
 * call, and getMainImageUrl delegates to that getter.
 */
package ch.veldenor.debrunner.model.navigation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.product.IBaseProduct;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ZTREEGROUPS")
public class NavigationItem extends BaseObservable implements IBaseProduct, Serializable {

    @DatabaseField(columnName = "ZID")
    private int id;

    @DatabaseField(columnName = "ZPARENTID")
    private int parentId;

    @DatabaseField(columnName = "ZIMAGEPATH")
    private String imagePath;

    @DatabaseField(columnName = "ZTITLE")
    private String title;

    /**
     * Kept as the raw int from the column; nothing here turns it into a boolean, so callers decide
     * what counts as true.
     */
    @DatabaseField(columnName = "ZHASPRODUCTS")
    private int hasProducts;

    @Override
    public String getMainTitle() {
        return this.title;
    }

    @Override
    public String getMainImagePath() {
        return this.getImagePath();
    }

    @Override
    public String getMainImageUrl() {
        return this.getImageUrl();
    }

    @Override
    public String getSubTitle() {
        return "";
    }

    /**
     * Marked for data binding, so layouts can bind to imageUrl and pick up the size-specific URL
     * rather than the bare path.
     */
    @Bindable
    public String getImageUrl() {
        // Uses 400 by 400, unlike DbMasterProduct, which asks Utils for 200 by 200 images.
        return Utils.getInstance().getImageUrl(400, 400, this.imagePath);
    }

    public int getId() {
        return id;
    }

    @Override
    public int getType() {
        return IBaseProduct.PRODUCTS;
    }

    @Override
    public boolean hasReplacementProduct() {
        return false;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHasProducts() {
        return hasProducts;
    }

    public void setHasProducts(int hasProducts) {
        this.hasProducts = hasProducts;
    }
}
