/*
 * Listener receiving the tapped product object itself; being Serializable, implementations can be
 * serialized with whatever holds them.
 */
package ch.veldenor.debrunner.views.myarticles;

import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;

import java.io.Serializable;

public interface IOnMyArticlesProductClicked extends  Serializable {
    void onArticlesProductClicked(MyArticleProduct product);
}
