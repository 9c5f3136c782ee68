/*
 * Callback that hands a single MyArticleProduct to whoever registered for it.
 */
package ch.veldenor.debrunner.views.myarticles;

import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;

public interface IOnMyArticleProductCallback {
    void onMyArticleProduct(MyArticleProduct product);
}
