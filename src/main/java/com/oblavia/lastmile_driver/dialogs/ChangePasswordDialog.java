/*
 * Lets a signed-in user change the password. onCreateView wires Cancel to dismiss and Submit to
 * changePassword. changePassword checks that both fields are non-empty, builds a ResetPassword for
 * the stored user id and sends it through Retrofit. On a valid response the new password is
 * written to the stored login and to any remembered credentials, and then the dialog closes. Every
 * reply and every failure is reported by toast.
 */
package com.oblavia.lastmile_driver.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.databinding.DialogChangePasswordBinding;
import com.oblavia.lastmile_driver.helpers.SafeParser;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.ResetPassword;
import com.oblavia.lastmile_driver.model.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks for the current and the new password and sends them to api/Account/ChangePassword. */
public class ChangePasswordDialog extends FullWidthDialogFragment {
    /**
     * Set in onCreateView; changePassword reads both text fields from it.
     */
    private DialogChangePasswordBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, container, false);
        // Lets LiveData in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> changePassword());
        return binding.getRoot();
    }

    private void changePassword() {
        // The application context outlives the dialog, so the callback can still toast and save
        // after the fragment detaches. Calling requireContext at that point would throw.
        Context context = requireContext().getApplicationContext();
        String oldPassword = SafeParser.parseEditable(binding.etOldPassword.getText());
        String newPassword = SafeParser.parseEditable(binding.etNewPassword.getText());
        // Both fields, as returned by SafeParser, must be non-empty. For example, a blank new
        // password shows enter_password and sends nothing.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            Toast.makeText(context, R.string.enter_password, Toast.LENGTH_SHORT).show();
            return;
        }
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setUserId(userInfo.getUserId());
        resetPassword.setOldPassword(oldPassword);
        resetPassword.setNewPassword(newPassword);
        // The new password doubles as the confirmation, because the dialog asks for it only once.
        resetPassword.setConfirmPassword(newPassword);
        // Retrofit's enqueue runs the request off the main thread and delivers the callback on the
        // main thread on Android.
        ApiCallWrapper.getClient(context).create(DriverApi.class).changePassword(resetPassword).enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                FleetrootResponse body = response.body();
                // Shows the server's message when a body parsed, and otherwise the HTTP status
                // message, for example an error code with no body.
                Toast.makeText(context, body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                // The password is saved only when the body says the change is valid. A reply
                // without a body, or with isValid false, leaves stored data and the dialog as they
                // were.
                if (body != null && body.isValid()) {
                    savePassword(context, newPassword);
                    // The fragment's state may already be saved when the reply arrives, and plain
                    // dismiss would then throw.
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                // Network or conversion failures land here. Nothing is saved, and the dialog stays
                // open so the user can submit again.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The stored login and the remembered credentials (if any) keep the new password. */
    private static void savePassword(Context context, String newPassword) {
        // Reads the stored login fresh and writes it back with only the password changed.
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        userInfo.setPassword(newPassword);
        UserInfoManager.setLoginDetails(userInfo, context);
        UserInfo remembered = UserInfoManager.getUserNamePassword(context);
        // Null means no credentials are remembered, so only the login record is updated.
        if (remembered != null) {
            remembered.setPassword(newPassword);
            UserInfoManager.putUserNamePassword(remembered, context);
        }
    }
}
