/*
 * Fetches the logged-in driver's record from the server asynchronously and hands it to a
 * DriverContractor.View. The driver id comes from the saved login details, so getDiver must only
 * be called after a login has been stored. The result reaches the view on the Retrofit callback,
 * either as a Driver or as error text.
 */
package com.oblavia.lastmile_driver.mvp.presenter;

import android.content.Context;

import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.mvp.contractor.DriverContractor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the logged-in driver's details. */
public class DriverPresenter {
    private final DriverContractor.View view;

    public DriverPresenter(DriverContractor.View view) {
        this.view = view;
    }

    public void getDiver(Context context) {
        // The user id of the saved login serves as the driver id for the lookup.
        String driverId = UserInfoManager.GetLoginDetails(context).getUserId();
        ApiCallWrapper.getClient(context).create(DriverApi.class).getDriverById(driverId).enqueue(new Callback<Driver>() {
            @Override
            public void onResponse(Call<Driver> call, Response<Driver> response) {
                // A successful reply with an empty body reaches setDriver as null. Any non-2xx
                // code goes to errorMsg with the text ApiCallWrapper.errorText extracts.
                if (response.isSuccessful()) {
                    view.setDriver(response.body());
                } else {
                    view.errorMsg(ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<Driver> call, Throwable t) {
                // Network or conversion failures report the exception's message, which can be
                // null.
                view.errorMsg(t.getMessage());
            }
        });
    }
}
