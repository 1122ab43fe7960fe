/*
 * Declares Retrofit endpoints for driver records, password change, business hours, GPS point
 * upload and work-status updates. Each method maps to one relative path resolved against the
 * Retrofit base URL. Most return a Call, which runs once through execute or enqueue, while
 * business hours come back as an RxJava Single.
 */
package com.oblavia.lastmile_driver.apiServices;

import com.oblavia.lastmile_driver.model.BusinessHours;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.LocationRecord;
import com.oblavia.lastmile_driver.model.ResetPassword;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DriverApi {
    @GET("Api/Driver/GetAll")
    Call<List<Driver>> getDriverAll(@Query("driver") String driver);

    @GET("api/Driver/GetByID")
    Call<Driver> getDriverById(@Query("driver") String driver);

    @POST("api/Account/ChangePassword")
    Call<FleetrootResponse> changePassword(@Body ResetPassword changePassword);

    @GET("api/BusinessHours/GetByID")
    Single<BusinessHours> getBusinessHoursById(@Query("clientID") String clientID, @Query("businessHoursID") String businessHoursID);

    @POST("api/GpsTracking/")
    Call<FleetrootResponse> insertLocationData(@Body ArrayList<LocationRecord> locationRecordList);

    @POST("api/Driver/UpdateWorkStatus")
    Call<FleetrootResponse> updateWorkStatus(@Query("clientID") String clientID, @Query("driverID") String driverID, @Query("workStatus") int workStatus);
}
