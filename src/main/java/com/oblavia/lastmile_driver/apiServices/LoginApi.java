/*
 * Declares Retrofit endpoints for portal settings, the driver's current vehicle, token login and
 * the FCM token update. The two vehicle methods target the same path with the same three query
 * parameters, so they send identical requests. The login call posts a form-encoded body built from
 * the given map.
 */
package com.oblavia.lastmile_driver.apiServices;

import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.model.Vehicle;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
    @GET("api/PortalSetting/GetPortalSetting")
    Call<PortalSettings> getPortalSetting(@Query("clientID") String clientID);

    @GET("Api/Driver/GetCurrentVehicleByDriver")
    Call<Vehicle> getVehicleByDriver(@Query("partnerID") String partnerID, @Query("clientID") String clientID,
                                     @Query("driverID") String driverID);

    @GET("Api/Driver/GetCurrentVehicleByDriver")
    Call<Vehicle> getVehicleByDriverId(@Query("partnerID") String partnerID, @Query("clientID") String clientID,
                                       @Query("driverID") String driverID);

    /**
     * FormUrlEncoded is required for FieldMap, and each map entry becomes one form field in the
     * POST body.
     */
    @FormUrlEncoded
    @POST("Token")
    Call<UserInfo> getuserInformation(@FieldMap HashMap<String, String> param);

    @POST("api/User/UpdateFCMToken")
    Call<FleetrootResponse> logoutApplication(@QueryMap HashMap<String, String> partnerID);
}
