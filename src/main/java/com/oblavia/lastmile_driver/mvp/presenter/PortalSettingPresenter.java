/*
 * Issues two independent asynchronous requests for a view: the client's portal settings, keyed by
 * the client id from the saved login, and the list of delivery modes. Each request shows progress
 * before enqueueing and hides it in both callbacks before delivering data or an error. Loading the
 * settings also copies the telematics mode into the static Constants.TelematicsMode, which other
 * code reads after this reply.
 */
package com.oblavia.lastmile_driver.mvp.presenter;

import android.content.Context;

import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.TaskApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.mvp.contractor.PortalContractor;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the client's portal settings and the delivery modes. */
public class PortalSettingPresenter {
    private final PortalContractor.View view;

    public PortalSettingPresenter(PortalContractor.View view) {
        this.view = view;
    }

    public void getPortalSetting(Context context) {
        String clientID = UserInfoManager.GetLoginDetails(context).getClientID();
        // When both requests run at once, the first to finish hides the progress while the other
        // is still pending.
        view.showProgress();
        ApiCallWrapper.getClient(context).create(LoginApi.class).getPortalSetting(clientID).enqueue(new Callback<PortalSettings>() {
            @Override
            public void onResponse(Call<PortalSettings> call, Response<PortalSettings> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // Only a non-null body updates the shared mode. With an empty body the
                    // previous value stays and setPortalSetting receives null.
                    if (response.body() != null)
                        Constants.TelematicsMode = response.body().getTelematicsMode();
                    view.setPortalSetting(response.body());
                } else {
                    // Non-2xx codes report the error text extracted by ApiCallWrapper, and the
                    // shared mode is left unchanged.
                    view.errorMsg(ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<PortalSettings> call, Throwable t) {
                view.hideProgress();
                view.errorMsg(t.getMessage());
            }
        });
    }

    /**
     * Takes no id from the saved login, so it can run before the portal settings load.
     */
    public void getDeliveryModes(Context context) {
        view.showProgress();
        ApiCallWrapper.getClient(context).create(TaskApi.class).getDeliveryMode().enqueue(new Callback<List<DeliveryMode>>() {
            @Override
            public void onResponse(Call<List<DeliveryMode>> call, Response<List<DeliveryMode>> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // An empty body arrives at the view as a null list.
                    view.setDeliveryModes(response.body());
                } else {
                    view.errorMsg(ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<List<DeliveryMode>> call, Throwable t) {
                view.hideProgress();
                view.errorMsg(t.getMessage());
            }
        });
    }
}
