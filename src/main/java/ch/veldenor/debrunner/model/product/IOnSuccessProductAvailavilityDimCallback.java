/*
 * Callback that hands over a list of DbProduct objects on success.
 */
package ch.veldenor.debrunner.model.product;

import java.util.List;

public interface IOnSuccessProductAvailavilityDimCallback {
    void onSuccess(List<DbProduct> products);
}
