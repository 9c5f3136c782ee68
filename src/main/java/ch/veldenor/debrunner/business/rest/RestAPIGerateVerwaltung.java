/*
 * Declares the Retrofit endpoints for the srm.svc and lora.svc services. These endpoints list and
 * look up items by category, scan codes, run operations and pairings, confirm transfers, and
 * upload reservations, histories, images and attachments. Many methods share one data URL template
 * and differ only in the payload type their Call declares. The caller's category string selects
 * the server resource, and the chosen method decides how the response is deserialized. Each
 * returned Call runs once, and retrying needs clone().
 */
package ch.veldenor.debrunner.business.rest;

import ch.veldenor.debrunner.model.geraeteverwaltung.ConfirmationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ContainerResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.DatasheetResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.EmListResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplateResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTypeResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ItemTypeResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationValidationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ScannedToolsResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ToolsResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.TrackerResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadAttachmentRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadHistoryRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadImageRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadReservationRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.UploadReservationValidationRequest;
import ch.veldenor.debrunner.model.geraeteverwaltung.VehicleResult;
import ch.veldenor.debrunner.model.rest.RestResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPIGerateVerwaltung {

    /**
     * The same srm.svc/data template backs most getters in this interface, so nothing here ties
     * the path value to the payload type. A category whose response does not match EmListResult
     * would be deserialized into the wrong shape. ID and IDType are appended after format=json and
     * are omitted when null.
     */
    @GET("srm.svc/data/R_token/{Employee}?format=json")
    Call<RestResult<EmListResult>> getEmList(@Path("Employee") String Employee, @Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/{tool}?format=json")
    Call<RestResult<ToolsResult>> getToolsByType(@Path("tool") String category, @Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/{tool}?format=json")
    Call<RestResult<VehicleResult>> getVehiclesByType(@Path("tool") String category, @Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/{type}?format=json")
    Call<RestResult<ContainerResult>> getContainersByType(@Path("type") String category, @Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/Tracker?format=json")
    Call<RestResult<TrackerResult>> getTrackers(@Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/{type}?format=json")
    Call<RestResult<HistoryResult>> getHistoryByType(@Path("type") String category, @Query("ID") String id, @Query("IDType") String idType);

    @GET("srm.svc/data/R_token/{type}?format=json")
    Call<RestResult<ConfirmationResult>> getConfirmationsByType(@Path("type") String category, @Query("ID") String id, @Query("IDType") String idType);

    /**
     * Uses a GET for a state-changing action, with both the id and the status as path segments,
     * and returns an untyped RestResult.
     */
    @GET("srm.svc/confirmTransfer/R_token/{id}/{confirm_status}?format=json")
    Call<RestResult> executeConfirmation(@Path("id") String ID, @Path("confirm_status") String confirmStatus);

    /**
     * Sends the scanned code as a query parameter, so Retrofit form-encodes it rather than
     * path-encoding it.
     */
    @GET("srm.svc/item/R_token?format=json")
    Call<RestResult<ScannedToolsResult>> getScannedTool(@Query("Code") String code);

    @GET("srm.svc/data/R_token/{tool}?format=json")
    Call<RestResult<ReservationResult>> getReservationByType(@Path("tool") String category, @Query("ID") String id, @Query("IDType") String idType);

    /**
     * ID=0 and IDType=None are fixed in the URL, so this call takes no arguments and always asks
     * for the same list; getHistoryTypes below does the same for Historytype.
     */
    @GET("srm.svc/data/R_token/Srmtype?ID=0&IDType=None&format=json")
    Call<RestResult<ItemTypeResult>> getItemTypes();

    @GET("srm.svc/data/R_token/Historytype?ID=0&IDType=None&format=json")
    Call<RestResult<HistoryTypeResult>> getHistoryTypes();

    @GET("srm.svc/data/R_token/{tool}?format=json")
    Call<RestResult<HistoryTemplateResult>> getHistoryTemplateByType(@Path("tool") String category, @Query("ID") String id, @Query("IDType") String idType);

    /**
     * The code and the operation are path segments, while EmployeeID is a query parameter that is
     * omitted when null. The response is read as a ToolsResult.
     */
    @GET("srm.svc/exec/R_token/{Code}/{Operation}?format=json")
    Call<RestResult<ToolsResult>> executeOperation(@Path("Code") String code, @Path("Operation") String operation, @Query("EmployeeID") String employeeID);


    @GET("srm.svc/data/R_token/{type}?format=json")
    Call<RestResult<DatasheetResult>> getDatasheetByType(@Path("type") String category, @Query("ID") String id, @Query("IDType") String idType);

    /**
     * Targets lora.svc instead of srm.svc, and the serial number becomes a path segment.
     */
    @GET("lora.svc/register/R_token/{serialNumber}?format=json")
    Call<RestResult> registerTracker(@Path("serialNumber") String serialNumber);

    /**
     * The reservation request is serialized as the POST body. validateReservation below posts a
     * different request type to a separate path and returns a typed validation result.
     */
    @POST("srm.svc/uploadReservation/R_token?format=json")
    Call<RestResult> saveReservation(@Body UploadReservationRequest reservation);

    @POST("srm.svc/validateReservation/R_token?format=json")
    Call<RestResult<ReservationValidationResult>> validateReservation(@Body UploadReservationValidationRequest reservation);

    @POST("srm.svc/uploadhistory/R_token?format=json")
    Call<RestResult> saveHistory(@Body UploadHistoryRequest history);

    /**
     * The item type and the numeric id are both path segments. The id is an int, so it is always
     * present, and 0 is sent as "0".
     */
    @POST("srm.svc/uploadImage/R_token/{itemType}/{id}?format=json")
    Call<RestResult> uploadImage(@Path("itemType") String itemType, @Path("id") int id, @Body UploadImageRequest image);

    @POST("srm.svc/uploadAttachment/R_token/{itemType}/{id}?format=json")
    Call<RestResult> uploadDocument(@Path("itemType") String itemType, @Path("id") int id, @Body UploadAttachmentRequest attachment);

    /**
     * The three int IDs are primitives, so all of them are always sent as query parameters, even
     * when a value is 0. The code path segment selects what is paired.
     */
    @GET("srm.svc/pair/R_token/{Code}?format=json")
    Call<RestResult> executePairing(@Path("Code") String code, @Query("ToolID") int toolID, @Query("VehicleID") int vehcileID, @Query("ContainerID") int containerID);

    /**
     * Works like executePairing, but the tracker identifier goes into the path segment.
     */
    @GET("srm.svc/pairTracker/R_token/{Tracker}?format=json")
    Call<RestResult> executeTrackerPairing(@Path("Tracker") String tracker, @Query("ToolID") int toolId, @Query("VehicleID") int vehicleId, @Query("ContainerID") int containerId);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL. Unlike the other endpoints, it carries no R_token segment.
     */
    @GET("/api/lora.svc/locateme/{DevEUI}/05?format=json")
    Call<RestResult> sendLocateMe(@Path("DevEUI") String DevEUI);

}
