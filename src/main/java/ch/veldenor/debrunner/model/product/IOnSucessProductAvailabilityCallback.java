/*
 * Callback that hands over a list of ProductAvailability results on success.
 */
package ch.veldenor.debrunner.model.product;

import java.util.List;

public interface IOnSucessProductAvailabilityCallback {
    void onSuccess(List<ProductAvailability> productAvailabilityList);
}
