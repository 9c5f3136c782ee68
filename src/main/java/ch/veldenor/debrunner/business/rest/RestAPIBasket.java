/*
 * Declares the Retrofit endpoints that read, change and delete a basket and its items, inquire or
 * order a basket by password or by an sso and vector pair, and price it. A Retrofit instance
 * generates the implementation, and each method returns a Call that sends nothing until it is
 * executed or enqueued. Every relative path here resolves against that instance's base URL and
 * already carries format=json in its query string.
 */
package ch.veldenor.debrunner.business.rest;

import ch.veldenor.debrunner.model.basket.BasketCalcResult2020;
import ch.veldenor.debrunner.model.basket.BasketItemResult;
import ch.veldenor.debrunner.model.basket.BasketResult;
import ch.veldenor.debrunner.model.rest.RestResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPIBasket {

    @GET("basket.svc/basket/R_token?format=json")
    Call<RestResult<BasketResult>> getBasketList();

    /**
     * The basket body is serialized by the converter registered on the Retrofit instance, and the
     * basketid path value replaces the braces in the URL.
     */
    @PUT("basket.svc/basket/{basketid}/R_token?format=json")
    Call<RestResult<BasketResult>> updateBasket(@Path("basketid") int basketId, @Body BasketResult basket);

    @DELETE("basket.svc/basket/{basketid}/R_token?format=json")
    Call<RestResult> deleteBasket(@Path("basketid") int basketId);

    @GET("basket.svc/basket/{basketid}/R_token?format=json")
    Call<RestResult<BasketResult>> getBasketByID(@Path("basketid") int basketId);

    /**
     * The password is placed in the URL path rather than in a body. Retrofit URL-encodes it as a
     * path segment, and a null password makes Retrofit throw IllegalArgumentException.
     */
    @GET("basket.svc/inquire/{basketid}/R_token/{password}?format=json")
    Call<RestResult<BasketResult>> inquireBasket(@Path("basketid") int basketId, @Path("password") String password);

    @GET("basket.svc/order/{basketid}/R_token/{password}?format=json")
    Call<RestResult<BasketResult>> orderBasket(@Path("basketid") int basketId, @Path("password") String password);

    /**
     * The sso and vector values become two separate path segments in that order, so swapping the
     * arguments changes the request without any compile error.
     */
    @GET("basket.svc/inquiresso/{basketid}/R_token/{sso}/{vector}?format=json")
    Call<RestResult<BasketResult>> inquireBasketSso(@Path("basketid") int basketId, @Path("sso") String sso, @Path("vector") String vector);

    @GET("basket.svc/ordersso/{basketid}/R_token/{sso}/{vector}?format=json")
    Call<RestResult<BasketResult>> orderBasketSso(@Path("basketid") int basketId, @Path("sso") String sso, @Path("vector") String vector);

    /**
     * Retrofit appends lang after the fixed format=json with an ampersand. A null language drops
     * the lang parameter entirely.
     */
    @GET("basketitem.svc/basketitem/{basketid}/R_token?format=json")
    Call<RestResult<BasketItemResult>> getBasketItems(@Path("basketid") int basketId, @Query("lang") String language);

    @PUT("basketitem.svc/basketitem/{basketid}/{basketitemid}/R_token?format=json")
    Call<RestResult<BasketItemResult>> updateBasketItem(@Path("basketid") int basketId, @Path("basketitemid") int basketitemid, @Query("lang") String language, @Body BasketItemResult basketItem);

    @DELETE("basketitem.svc/basketitem/{basketid}/{basketitemid}/R_token?format=json")
    Call<RestResult> deleteBasketItem(@Path("basketid") int basketId, @Path("basketitemid") int basketitemid);

    /**
     * werkID is fixed at 0 in the template, so callers cannot choose it, and lang is appended
     * after it.
     */
    @GET("basket.svc/calc2020/{basketid}/R_token?werkID=0&format=json")
    Call<RestResult<BasketCalcResult2020>> calcBasket(@Path("basketid") int basketId, @Query("lang") String language);

}
