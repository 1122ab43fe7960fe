/*
 * Looks up the vehicle assigned to the logged-in driver using the partner, client and user ids of
 * the saved login, and reports through a VehicleContractor.View. The view must handle a null
 * vehicle, which arrives both for a 404 and for a successful reply with an empty body. Any other
 * non-2xx code and any network failure go to errorMsg instead.
 */
package com.oblavia.lastmile_driver.mvp.presenter;

import android.content.Context;

import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.model.Vehicle;
import com.oblavia.lastmile_driver.mvp.contractor.VehicleContractor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the vehicle currently assigned to the logged-in driver, or none. */
public class VehiclePresenter {
    private final VehicleContractor.View view;

    public VehiclePresenter(VehicleContractor.View view) {
        this.view = view;
    }

    public void getVehicle(Context context) {
        // Read once, so all three ids come from the same saved login.
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        ApiCallWrapper.getClient(context).create(LoginApi.class)
                .getVehicleByDriver(userInfo.getPartnerID(), userInfo.getClientID(), userInfo.getUserId())
                .enqueue(new Callback<Vehicle>() {
                    @Override
                    public void onResponse(Call<Vehicle> call, Response<Vehicle> response) {
                        // 404: no vehicle is assigned to the driver, who logs in without one.
                        if (response.isSuccessful() || response.code() == 404) {
                            // Example: code 200 passes the parsed body, code 404 gives
                            // setVehicle(null), and code 500 goes to errorMsg.
                            view.setVehicle(response.isSuccessful() ? response.body() : null);
                        } else {
                            view.errorMsg(ApiCallWrapper.errorText(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Vehicle> call, Throwable t) {
                        // Transport or parsing failures report the exception message, which may be
                        // null.
                        view.errorMsg(t.getMessage());
                    }
                });
    }
}
