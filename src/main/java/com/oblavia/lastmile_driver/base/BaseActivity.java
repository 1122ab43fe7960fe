/*
 * Gives every activity that extends it toasts, one reused blocking progress dialog, a prompt that
 * opens the system location settings, and the login flow. While live tracking is enabled in
 * settings, each activity binds to LocationUpdatesService between onStart and onStop and keeps the
 * bound instance in mService, which clearLogin uses to stop location updates. Logout runs as a
 * confirmation dialog, then the server call, then clearLogin, which wipes the stored login and
 * replaces the screen with LoginActivity whatever the server answered.
 */
package com.oblavia.lastmile_driver.base;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.login.LoginActivity;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.services.LocationUpdatesService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Common base of the app's activities: messages, progress, GPS prompt, login checks and the tracking service connection. */
public class BaseActivity extends AppCompatActivity {
    public static String language;
    /**
     * The location settings screen opened by buildAlertMessageNoGps reports back to
     * onActivityResult under this code, 101.
     */
    protected static final int GPS_SETTINGS_REQUEST_CODE = 101;
    private ProgressDialog progressDialog;
    public LocationUpdatesService mService;
    /**
     * Set only by the connection callbacks and cleared in onStop; clearLogin checks it together
     * with mService before calling into the service.
     */
    public boolean mBound;
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only because the service hands out its LocalBinder in the same
            // process; mService stays null until this callback runs, which is after bindService
            // has returned.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Binding starts the tracking updates (LocationUpdatesService.onBind); onStop unbinds.
        if (SettingManager.isLiveTrackingEnabled(this))
            bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The guard keeps a screen that never bound, such as one with tracking off, from calling
        // unbindService, which throws for a connection that is not registered.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        // Built once per activity and reused; back and outside touches cannot cancel it, so it
        // stays until hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
        }
        // A finishing activity gets no dialog window, and calls while the dialog is already up do
        // nothing.
        if (!progressDialog.isShowing() && !isFinishing())
            progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void buildAlertMessageNoGps() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.gps_disabled)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_SETTINGS_REQUEST_CODE);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    public void validateToken() {
        // TextUtils.isEmpty treats a null token and an empty one alike, so either sends the user
        // to login and finishes this screen.
        if (TextUtils.isEmpty(UserInfoManager.GetLoginDetails(this).getAccess_token())) {
            openLogin();
        }
    }

    public void setLogoutCall() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        logout();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    private void logout() {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserID", userInfo.getUserId());
        String fcmToken = UserInfoManager.getFCMToken(this);
        // Retrofit refuses a null query value, so a missing token goes as empty text.
        params.put("FCMToken", fcmToken == null ? "" : fcmToken);
        // The dialog stays up until clearLogin hides it from either callback.
        showProgressDialog();
        ApiCallWrapper.getClient(this).create(LoginApi.class).logoutApplication(params).enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                // onResponse also receives error statuses, so a rejected logout clears the local
                // login just as a network failure does.
                clearLogin();
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                clearLogin();
            }
        });
    }

    private void clearLogin() {
        hideProgressDialog();
        UserInfoManager.setLoginDetails(null, this);
        // With tracking off nothing is bound, so there is no service whose updates need stopping.
        if (mBound && mService != null)
            mService.removeLocationUpdates();
        openLogin();
    }

    private void openLogin() {
        // The login screen slides in from the right and this activity finishes, so back does not
        // return to it; activities below it in the task are left as they are.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    public void showDialogAppExit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes this activity and those below it in the task that share its
                        // affinity, which leaves the app.
                        finishAffinity();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
