/*
 * Declares Retrofit endpoints for task details, task lists, accepting, rejecting and updating
 * tasks, route-point updates, file upload, delivery and payment modes, history and a message text.
 * Task and RoutePoint bodies are serialized by the Retrofit converter, while IDs travel as query
 * parameters. Calls that return String need a converter able to produce a String from the
 * response.
 */
package com.oblavia.lastmile_driver.apiServices;

import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskApi {

    @GET("api/Task/GetTaskDetail")
    Call<Task> getTaskDetailById(@Query("clientID") String clientID, @Query("partnerID") String partnerID, @Query("id") String id);

    /**
     * The id argument replaces the {id} path segment and is URL-encoded, so a slash inside it does
     * not create a new segment.
     */
    @GET("api/Task/{id}")
    Call<List<Task>> getTaskList(@Path("id") String id, @Query("taskParameter") String taskParameter);

    @POST("api/TaskAllocation/Accepted")
    Call<FleetrootResponse> acceptTask(@Body Task task);

    @POST("api/TaskAllocation/Rejected")
    Call<FleetrootResponse> rejectTask(@Body Task task);

    @POST("api/Task/UpdateTask")
    Call<FleetrootResponse> updateTaskWithRoutePoints(@Body Task task);

    @POST("api/Task/UpdateSatus")
    Call<FleetrootResponse> updateStatusTask(@Body Task task);

    /**
     * Multipart turns each Part argument into one part of the request body. The MultipartBody.Part
     * must carry its own name and content headers, while the IDs stay query parameters.
     */
    @Multipart
    @POST("api/Task/UploadFile")
    Call<String> uploadImage(@Part MultipartBody.Part image, @Query("clientID") String clientID,
                             @Query("taskID") String taskID, @Query("routePointID") String routePointID);

    @GET("api/PortalSetting/GetDeliveryMode")
    Call<List<DeliveryMode>> getDeliveryMode();

    @GET("api/task/GetPaymentMode")
    Call<List<String>> getPaymentMode();

    @POST("api/Task/UpdateRoutePoint")
    Call<FleetrootResponse> updateRouteStatus(@Body RoutePoint routePoint, @Query("clientID") String clientID,
                                              @Query("id") String id);

    @GET("api/Task/GetHistoryByID")
    Call<Task> getHistoryDetailsById(@Query("clientID") String clientID, @Query("partnerID") String partnerID,
                                     @Query("taskOn") String taskOn);

    @GET("api/RoutePoint/GetWhatsAppMessage")
    Call<String> getWhatsAppMessage(@Query("clientID") String clientID,
                                    @Query("taskID") String taskID, @Query("routePointID") String routePointID);
}
