/*
 * Shows the vehicle that UserInfoManager holds and lets the driver switch work status.
 * onCreateView binds the stored vehicle, the portal settings and the driver's stored status into
 * the layout. A click on the switch calls updateWorkStatus, which sends the new status through
 * DriverApi. Its callback either keeps the new status and stores it with the driver, or flips the
 * switch back. Both paths write through the shared binding field, so the callback updates the view
 * that onCreateView created.
 */
package com.oblavia.lastmile_driver.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.base.BaseFragment;
import com.oblavia.lastmile_driver.databinding.FragmentVehicleDetailsBinding;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.Attachment;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.model.Vehicle;
import com.oblavia.lastmile_driver.utils.Utility;
import com.oblavia.lastmile_driver.viewImage.ViewImageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The assigned vehicle stored at login, and the driver's on/off duty switch. */
public class VehicleDetailsFragment extends BaseFragment {
    private FragmentVehicleDetailsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_details, container, false);
        binding.setLifecycleOwner(this);
        // portalSettings is read only after getPortalSetting() runs; while it is null, the on/off
        // setting flag binds as false.
        getPortalSetting();
        Vehicle vehicle = UserInfoManager.getVehicleDetails(getContext());
        binding.setVehicle(vehicle);
        binding.setPortalSetting(portalSettings);
        binding.setSettingOnOffDutyEnabled(portalSettings != null && portalSettings.isSettingOnOffDutyEnabled());
        // The switch opens at the work status stored with the driver at login or by the last accepted change.
        Driver driver = UserInfoManager.getDriverDetails(getContext());
        binding.setIsOnDuty(driver != null && driver.getWorkStatus() == 1);
        // A click (not a checked change) sends the new state, so rebinding the switch sends nothing.
        binding.swOnOff.setOnClickListener(v -> updateWorkStatus(binding.swOnOff.isChecked()));
        // The document links get click handlers only when a vehicle is stored; without one they
        // stay inert.
        if (vehicle != null) {
            binding.tvRegViewDoc.setOnClickListener(v -> viewDocument(vehicle.getRegistration().getAttachment()));
            binding.tvInsViewDoc.setOnClickListener(v -> viewDocument(vehicle.getInsurance().getAttachment()));
        }
        // Applies the bound values at once, so the returned view already shows the vehicle and the
        // switch state.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private void viewDocument(Attachment attachment) {
        // ViewImageActivity reads the static Utility.imageString, so it must be set before the
        // activity is started.
        Utility.imageString = attachment.getAttachmentData();
        startActivity(new Intent(getContext(), ViewImageActivity.class));
    }

    /**
     * Sends work status 1 (on duty) or 0; the switch keeps the new state, and the stored driver the
     * new status, only when the server accepts it.
     */
    private void updateWorkStatus(boolean onDuty) {
        // The application context outlives the fragment, so the callback can still read and store
        // the driver with it when the answer arrives late.
        Context context = requireContext().getApplicationContext();
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        showProgressDialog();
        ApiCallWrapper.getClient(context).create(DriverApi.class)
                .updateWorkStatus(userInfo.getClientID(), userInfo.getUserId(), onDuty ? 1 : 0)
                .enqueue(new Callback<FleetrootResponse>() {
                    @Override
                    public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                        hideProgressDialog();
                        FleetrootResponse body = response.body();
                        // Example: the switch was off and the driver taps it, so isChecked() is
                        // true and 1 is sent. A valid answer keeps the switch on and stores work
                        // status 1, so the next onCreateView opens with it on.
                        if (body != null && body.isValid()) {
                            binding.setIsOnDuty(onDuty);
                            Driver driver = UserInfoManager.getDriverDetails(context);
                            if (driver != null) {
                                driver.setWorkStatus(onDuty ? 1 : 0);
                                UserInfoManager.setDriverDetails(driver, context);
                            }
                        } else {
                            // Shows the server's own message when it sent a body, else the HTTP
                            // reason text, then sets the switch back to its state before the tap.
                            showMsg(body != null ? body.getMessage() : response.message());
                            binding.setIsOnDuty(!onDuty);
                        }
                    }

                    @Override
                    public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                        hideProgressDialog();
                        // A network failure reverts the switch the same way and shows the
                        // exception's message.
                        showMsg(t.getMessage());
                        binding.setIsOnDuty(!onDuty);
                    }
                });
    }
}
