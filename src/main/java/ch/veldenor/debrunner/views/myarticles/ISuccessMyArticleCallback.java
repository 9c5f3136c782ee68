package ch.veldenor.debrunner.views.myarticles;

import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

/**
 * Interface for informing success, i.e. if new data was loaded to database after a page has been
 * opened.
 */
public interface ISuccessMyArticleCallback {
    /**
     * Called after loading finishes; the main fragment only hides its loading dialog here.
     */
    void onSuccess(ObservableArrayList<MyArticlesResult> data);
}
