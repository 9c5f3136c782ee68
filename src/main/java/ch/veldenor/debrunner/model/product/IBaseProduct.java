/*
 * Shared accessors for product list entries; getType returns PRODUCTS or NOTFOUND.
 */
package ch.veldenor.debrunner.model.product;

public interface IBaseProduct {
    int PRODUCTS = 0;
    int NOTFOUND = 1;

    String getMainTitle();
    String getSubTitle();
    int getType();
    String getMainImagePath();
    String getMainImageUrl();
    boolean hasReplacementProduct();
}
