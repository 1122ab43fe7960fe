/*
 * Declares Retrofit endpoints for vehicle lists, POI zones and live GPS positions. Query-map
 * methods send every map entry as a query parameter, so the caller chooses the keys. The live-data
 * methods return RxJava Observables, so the Retrofit instance needs an RxJava call adapter, while
 * the others return Call.
 */
package com.oblavia.lastmile_driver.apiServices;

import com.oblavia.lastmile_driver.model.AllVehicles;
import com.oblavia.lastmile_driver.model.GpsLiveData;
import com.oblavia.lastmile_driver.model.POIZone;
import com.oblavia.lastmile_driver.model.SingleGpsLive;
import com.oblavia.lastmile_driver.model.Vehicle;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GpsDataApi {
    @GET("api/Vehicle/GetAll")
    Call<List<AllVehicles>> getAllVehicles(@Query("vehicle") String vehicle);

    @GET("api/POIZone/GetIdAndName/")
    Call<List<POIZone>> getAllPOIZone(@Query("poiZone") String vehicle);

    @GET("api/PoiZone/GetPoiZoneCenterById")
    Call<POIZone> getPOIZoneCenterLByID(@QueryMap Map<String, String> poiZonecenterbyiD);

    @GET("api/GpsTracking/GetLiveGpsData")
    Observable<List<GpsLiveData>> getFirstloc(@QueryMap HashMap<String, String> positionId);

    @GET("api/Vehicle/GetCurrentLocationByID")
    Call<Vehicle> getCurrentLocationByID(@QueryMap Map<String, String> getCurrentLocation);

    @GET("api/Driver/GetCurrentVehicleByDriver")
    Observable<SingleGpsLive> getSingleGpsLiveData(@QueryMap HashMap<String, String> positionId);

    @GET("api/GpsTracking/GetAllLiveGpsData")
    Observable<List<GpsLiveData>> getGpsLiveData(@QueryMap HashMap<String, String> vehicleTaskID);

}
