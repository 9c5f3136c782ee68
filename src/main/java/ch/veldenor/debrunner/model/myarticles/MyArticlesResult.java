/*
 * Plain holder for a parsed result. Gson fills its single MyArticlesGroup field from JSON, and
 * data-binding layouts read it through the bindable getter.
 */
package ch.veldenor.debrunner.model.myarticles;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyArticlesResult extends BaseObservable implements Serializable {

    /**
     * Gson maps the JSON key "MyArticlesGroup" onto this field.
     */
    @SerializedName("MyArticlesGroup")
    @Expose
    private MyArticlesGroup myArticlesGroup;


    @Bindable
    public ch.veldenor.debrunner.model.myarticles.MyArticlesGroup getMyArticlesGroup() {
        return myArticlesGroup;
    }

    public void setMyArticlesGroup(ch.veldenor.debrunner.model.myarticles.MyArticlesGroup myArticlesGroup) {
        this.myArticlesGroup = myArticlesGroup;
    }
}
