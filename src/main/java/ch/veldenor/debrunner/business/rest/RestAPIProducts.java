/*
 * Declares the Retrofit endpoints for product search suggestions, availability lookup and online
 * master product properties. Each method returns a Call whose RestResult payload type decides how
 * the response body is deserialized.
 */
package ch.veldenor.debrunner.business.rest;

import ch.veldenor.debrunner.model.product.ProductAvailabilityRequest;
import ch.veldenor.debrunner.model.product.ProductAvailabilityResult;
import ch.veldenor.debrunner.model.product.online.OnlineMasterProductResult;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.search.SearchResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPIProducts {

    @GET("search.svc/suggest?format=json")
    Call<RestResult<SearchResult>> searchProducts(@Query("q") String query, @Query("lang") String language, @Query("rows") int rows);

    /**
     * Uses PUT so that the list of article IDs can travel as a serialized body, while custno and
     * lang are appended as query parameters after format=json.
     */
    @PUT("product.svc/Availability?format=json")
    Call<RestResult<ProductAvailabilityResult>> getProductAvailability(@Query("custno") int customerID, @Query("lang") String language, @Body ProductAvailabilityRequest articelIDs);

    @GET("product.svc/properties/{productId}?format=json")
    Call<RestResult<OnlineMasterProductResult>> getOnlineMasterProduct(@Path("productId") int productId, @Query("lang") String language);

}
