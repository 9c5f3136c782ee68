/*
 * Holds the article group list and the group-tap listener that MyArticlesMainFragment binds to its
 * layout. updateData hands the current list to MyArticlesBackend, keeps the list the backend
 * returns, and forwards the backend's success result to the caller's callback.
 */
package ch.veldenor.debrunner.views.myarticles;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

public class MyArticlesViewModel extends BaseObservable {

    private Context context;
    private ObservableArrayList<MyArticlesResult> myArticlesResultsItems;
    private IOnMyArticlesGroupClicked myarticlesGroupselected;
    private DatabaseAccessBackend databaseAccessBackend;

    public MyArticlesViewModel(Context context){
        this.context = context;
        // Starts as an empty list, so bindings see an empty list rather than null before the first
        // update.
        this.myArticlesResultsItems = new ObservableArrayList<>();
        this.databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    @Bindable
    public ObservableArrayList<MyArticlesResult> getMyArticlesResultsItems() {
        return myArticlesResultsItems;
    }

    public void setMyArticlesResultsItems(ObservableArrayList<MyArticlesResult> myArticlesResultsItems) {
        this.myArticlesResultsItems = myArticlesResultsItems;
    }

    public void updateData(ISuccessMyArticleCallback callback) {
        // The field takes whatever list this call returns.
        myArticlesResultsItems = MyArticlesBackend.getInstance(context).getMyArticlesData(myArticlesResultsItems, new ISuccessMyArticleCallback() {
            @Override
            public void onSuccess(ObservableArrayList<MyArticlesResult> data) {
                // The callback must not be null, since it is invoked without a check whenever the
                // backend reports success.
                callback.onSuccess(data);
            }
        });
    }

    @Bindable
    public IOnMyArticlesGroupClicked getMyarticlesGroupselected() {
        return myarticlesGroupselected;
    }

    public void setMyarticlesGroupselected(IOnMyArticlesGroupClicked myarticlesGroupselected) {
        this.myarticlesGroupselected = myarticlesGroupselected;
    }

}
