/*
 * Declares the Retrofit endpoints for the user's data, contacts, sub-users, addresses, storages
 * and delivery methods. It also registers a notification token and uploads error logs. Each method
 * returns a single-use Call.
 */
package ch.veldenor.debrunner.business.rest;

import ch.veldenor.debrunner.business.api.model.ErrorLog;
import ch.veldenor.debrunner.model.basket.AddressResult;
import ch.veldenor.debrunner.model.basket.DeliveryMethodResult;
import ch.veldenor.debrunner.model.basket.StorageResult;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.MultiuserResult;
import ch.veldenor.debrunner.model.user.UserDataResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPIUser {
    @GET("user.svc/user/R_token?format=json")
    Call<RestResult<UserDataResult>> getUserData();

    @GET("user.svc/contact/R_token?format=json")
    Call<RestResult<UserDataResult>> getContact();

    @GET("user.svc/multiuser/R_token?format=json")
    Call<RestResult<MultiuserResult>> getMultiusers();

    /**
     * getAddressStorage below requests the same URL but declares StorageResult. The method the
     * caller picks decides how this one response is read.
     */
    @GET("user.svc/storage/R_token?format=json")
    Call<RestResult<UserDataResult>> getStorages();

    @GET("user.svc/address/R_token?format=json")
    Call<RestResult<AddressResult>> getAddressByType(@Query("type") String type);

    @GET("user.svc/storage/R_token?format=json")
    Call<RestResult<StorageResult>> getAddressStorage();

    @GET("user.svc/deliverymethod/R_token?format=json")
    Call<RestResult<DeliveryMethodResult>> getDeliveryMethods(@Query("lang") String language);

    /**
     * Device id, token and language are path segments around the literal android segment, so their
     * order in the URL is fixed by the template. A null argument makes Retrofit throw instead of
     * sending the request.
     */
    @GET("user.svc/UpdateNotificationToken/{DEVICE_ID}/android/{NOTIFICATION_TOKEN}/{LANGUAGE}?format=json")
    Call<RestResult> registerToken(@Path("DEVICE_ID") String deviceid, @Path("NOTIFICATION_TOKEN") String token, @Path("LANGUAGE") String language);

    /**
     * The ErrorLog is sent as the PUT body, and the response is deserialized into the same
     * ErrorLog type.
     */
    @PUT("ErrorLog.svc/log?format=json")
    Call<RestResult<ErrorLog>> sendLog(@Body ErrorLog log);

}
