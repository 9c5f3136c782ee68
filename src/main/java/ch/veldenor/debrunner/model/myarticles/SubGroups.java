/*
 * Represents one article subgroup, which is both parsed from JSON by Gson and stored as a row of
 * the ORMLite table MYARTICLESUBGROUPS. Scalar fields such as code, description and the two ids go
 * to both JSON and the table. The product list arrives only through JSON. For data binding, it is
 * copied into an observable list each time that list is read. A click listener is also attached at
 * runtime and exposed to layouts.
 */
package ch.veldenor.debrunner.model.myarticles;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesProductClicked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "MYARTICLESUBGROUPS")
public class SubGroups extends BaseObservable implements Serializable {

    /**
     * Local row key that ORMLite generates on insert; separate from the GroupID and Id values that
     * come from JSON.
     */
    @DatabaseField(generatedId = true)
    private int databaseId;
    @DatabaseField
    @SerializedName("GroupID")
    @Expose
    public int groupID;

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    @Expose
    @SerializedName("Code")
    @DatabaseField()
    public String code;
    @DatabaseField()
    @Expose
    @SerializedName("Commission")
    public boolean commission;
    @Expose
    @SerializedName("Description")
    @DatabaseField()
    public String description;
    @Expose
    @SerializedName("Id")
    @DatabaseField
    public int id;
    @Expose
    @SerializedName("Products")
    public List<MyArticleProduct> products;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getCommission() {
        return commission;
    }

    public void setCommission(boolean commission) {
        this.commission = commission;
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

    public List<MyArticleProduct> getProducts() {
        return products;
    }

    public void setProducts(List<MyArticleProduct> products) {
        this.products = products;
    }

    private ObservableArrayList<MyArticleProduct> myarticlepoductitems = new ObservableArrayList<>();

    /**
     * Rebuilds the observable list from products on every call, so a second read does not
     * duplicate items. For example, if products holds 3 items and the list already holds 3, the
     * list is cleared and refilled to 3. Products must be non-null, because addAll of null throws.
     * Any list passed to the setter is refilled the same way on its next read.
     */
    public ObservableArrayList<MyArticleProduct> getMyarticlepoductitems() {
        if(myarticlepoductitems.size() != 0){
            myarticlepoductitems.clear();
        }
        myarticlepoductitems.addAll(products);
        return myarticlepoductitems;
    }

    public void setMyarticlepoductitems(ObservableArrayList<MyArticleProduct> myarticlepoductitems) {
        this.myarticlepoductitems = myarticlepoductitems;
    }




    private IOnMyArticlesProductClicked iOnMyArticlesProductClicked;

    @Bindable
    public IOnMyArticlesProductClicked getiOnMyArticlesProductClicked() {
        return iOnMyArticlesProductClicked;
    }

    public void setiOnMyArticlesProductClicked(IOnMyArticlesProductClicked iOnMyArticlesProductClicked) {
        this.iOnMyArticlesProductClicked = iOnMyArticlesProductClicked;
    }
}
