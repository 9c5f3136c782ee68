package ch.veldenor.debrunner.model.myarticles;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesSubGroupClicked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the customer's article lists. Gson fills it from the "MyArticlesGroup" key, and
 * it is stored locally in MYARTICLEGROUPS. Its subgroups are stored in their own table and linked
 * by SubGroups.groupID = id.
 */
@DatabaseTable(tableName = "MYARTICLEGROUPS")
public class MyArticlesGroup extends BaseObservable implements Serializable {

    /**
     * Local ORMLite key, separate from the server value id.
     */
    @DatabaseField(generatedId = true)
    private int databaseId;

    @Expose
    @SerializedName("Id")
    @DatabaseField
    public int id;

    @Expose
    @SerializedName("Description")
    @DatabaseField()
    public String description;

    @Expose
    @SerializedName("Code")
    @DatabaseField()
    public String code;

    /**
     * Filled by Gson. After a database load it stays null until the subgroups of this group are
     * read and set.
     */
    @Expose
    @SerializedName("SubGroups")
    public List<SubGroups> subGroups;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<SubGroups> getSubGroups() {
        return subGroups;
    }

    /**
     * Also refills the bound subgroup list, so a shown subgroup screen picks up subgroups that
     * arrive later from the database.
     */
    public void setSubGroups(List<SubGroups> subGroups) {
        this.subGroups = subGroups;
        getMyArticleSub();
    }

    private ObservableArrayList<SubGroups> myArticleSub = new ObservableArrayList<>();

    /**
     * Returns the same observable instance every time. It is refilled from subGroups only when
     * its content differs, so reading it during a binding pass does not fire list changes again.
     * Without subgroups it keeps its current entries (empty at first).
     */
    @Bindable
    public ObservableArrayList<SubGroups> getMyArticleSub() {
        if (subGroups != null && !myArticleSub.equals(subGroups)) {
            myArticleSub.clear();
            myArticleSub.addAll(subGroups);
        }
        return myArticleSub;
    }

    /**
     * Set by the subgroup screen, never stored or sent.
     */
    private transient IOnMyArticlesSubGroupClicked myarticlesSubGroupselected;

    @Bindable
    public IOnMyArticlesSubGroupClicked getMyarticlesSubGroupselected() {
        return myarticlesSubGroupselected;
    }

    public void setMyarticlesSubGroupselected(IOnMyArticlesSubGroupClicked myarticlesSubGroupselected) {
        this.myarticlesSubGroupselected = myarticlesSubGroupselected;
    }
}
