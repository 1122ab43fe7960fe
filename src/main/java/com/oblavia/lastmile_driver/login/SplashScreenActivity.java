/*
 * Shows the splash screen while it runs the start-up checks in a fixed order before opening the
 * next screen. An immediate in-app update check through the Play Core AppUpdateManager comes
 * first. If no update is pending or the check fails, the chain goes on to location permissions,
 * the phone-state permission, and a GPS check when live tracking is enabled. checkLogin then waits
 * 1500 ms and opens LoginActivity when no user id is stored; otherwise it fetches portal settings
 * and delivery modes and opens MainActivity.
 */
package com.oblavia.lastmile_driver.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.map_utils.PermissionUtils;
import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.mvp.contractor.PortalContractor;
import com.oblavia.lastmile_driver.mvp.presenter.PortalSettingPresenter;

import java.util.List;

/**
 * Implements the update listeners itself, so update info requested in onCreate arrives in
 * onSuccess or onFailure, while onResume handles its own request in a lambda.
 */
public class SplashScreenActivity extends BaseActivity implements InstallStateUpdatedListener, OnFailureListener, OnSuccessListener<AppUpdateInfo>, PortalContractor.View {
    private static final String VERSION_NAME = "";
    /**
     * These request codes tell apart the permission and update results that come back to
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 12341;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private TextView tvCaption, tvBottomLabel;
    private static final int MY_REQUEST_CODE = 1001;
    private AppUpdateManager appUpdateManager;
    private AlertDialog dialog;
    private PortalSettingPresenter settingPresenter;
    /**
     * Set on the first entry into checkLogin and never reset, so the delay and the navigation are
     * scheduled at most once for each instance.
     */
    private boolean isLoginChecked;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        settingPresenter = new PortalSettingPresenter(this);
        try {
            // Registering the listener here is paired with unregisterListener in onDestroy.
            appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.registerListener(this);
            appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(this);
            appUpdateInfoTask.addOnFailureListener(this);
            tvCaption = findViewById(R.id.tvCaption);
            // When the caption contains "Platform" while the stored language contains "ar", the
            // locale is applied again and the activity restarts so the layout is inflated anew. A
            // caption without that word only sets the locale to "ar", with no restart.
            if (tvCaption != null && tvCaption.getText().toString().contains("Platform") && LocalHelper.getLanguage(this).contains("ar")) {
                LocalHelper.setLocale(this, LocalHelper.getLanguage(this));
                this.restartActivity();
            } else if (tvCaption != null && !tvCaption.getText().toString().contains("Platform")) {
                LocalHelper.setLocale(this, "ar");
            }

        } catch (Exception ex) {
            // If creating the update manager or reading the caption throws, the update check is
            // skipped and the permission chain starts directly.
            enableMyLocation();
        }
    }

    private void enableMyLocation() {
        // Fine and coarse location must both be granted to move on to the phone-state step;
        // otherwise PermissionUtils asks for both, and the answer arrives in
        // onRequestPermissionsResult.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
            fn_phoneread();
        } else {
            // Permission to access the location is missing. Show rationale and request permission
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, true);
        }
    }

    private void restartActivity() {
        Intent intent = this.getIntent();
        finish();
        if (intent != null) {
            startActivity(intent);
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;

    /**
     * Asks for READ_PHONE_STATE when it is missing; the answer comes back under request code 0 and
     * goes on to statusCheck either way.
     */
    private void fn_phoneread() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);

        } else {
            statusCheck();
        }
    }

    public void statusCheck() {
        final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is checked only when live tracking is enabled. A null LocationManager
        // is treated like enabled GPS and goes on to checkLogin.
        if (SettingManager.isLiveTrackingEnabled(this)) {
            if ((manager != null) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps();
            } else {
                checkLogin();
            }
        } else {
            checkLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes an immediate update flow that is still in progress; any other state runs the
        // permission chain again, and that chain ends in checkLogin.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    enableMyLocation();
                }
            } else {
                enableMyLocation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onStateUpdate(InstallState state) {
    }

    @Override
    public void onFailure(Exception e) {
        // A failed update check does not block start-up; the permission chain runs as if no update
        // existed.
        enableMyLocation();
        Log.d("MainActivity", "onFailure App Auto Update " + e.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                // Granted or denied, the app goes on: asking again at once would loop when the denial is permanent.
                statusCheck();
            }
            return;
            case LOCATION_PERMISSION_REQUEST_CODE: {
                // Only the first result is checked. A grant rechecks both permissions through
                // enableMyLocation, while a denial skips location and goes on to the phone-state
                // step.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableMyLocation();
                } else {
                    fn_phoneread();
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Only UPDATE_AVAILABLE starts the immediate flow, whose outcome returns to
        // onActivityResult with MY_REQUEST_CODE. Every other availability, and a failure to launch
        // the flow, goes on with the permission chain.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Log.d("MainActivity", "Update is available!");
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                enableMyLocation();
            }

        } else {
            Log.d("MainActivity", "Update is unavailable!");
            enableMyLocation();
        }
    }

    public void getPortalSettings() {
        settingPresenter.getPortalSetting(this);
    }

    public void checkLogin() {
        // The update check of onCreate and the one of onResume both lead here; the next screen opens once.
        if (isLoginChecked) {
            return;
        }
        isLoginChecked = true;
        // Delay in milliseconds before the stored login is examined.
        int SPLASH_DISPLAY_LENGTH = 1500;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = UserInfoManager.GetLoginDetails(SplashScreenActivity.this.getApplicationContext());
                // The user counts as signed out when the stored user id is empty or contains the
                // fixed id literal; the login screen then opens.
                if (TextUtils.isEmpty(userInfo.getUserId()) || userInfo.getUserId().contains("00000000-0000-0000-0000-000000000000")) {
                    Intent intent = new Intent(SplashScreenActivity.this.getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    finish();
                } else {
                    // Portal settings are requested in both branches. Without a connection a
                    // notice is shown as well, and the settings callbacks of this class all end by
                    // opening MainActivity.
                    if (ConnectivityReceiver.isConnected()) {
                        getPortalSettings();
                    } else {
                        getPortalSettings();
                        showMsg(getString(R.string.internet_not_connected));
                    }
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For GPS_SETTINGS_REQUEST_CODE the GPS check runs again after 500 ms: with GPS now on,
        // start-up goes on, and with it still off, the alert is built again.
        if (requestCode == GPS_SETTINGS_REQUEST_CODE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    statusCheck();
                }
            }, 500);
        } else if (requestCode == MY_REQUEST_CODE) {
            // An immediate update that does not end with RESULT_OK closes this screen with a
            // notice; a successful one goes on with the permission chain.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, R.string.update_required, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                enableMyLocation();
            }
        }
    }

    @Override
    public void setPortalSetting(PortalSettings response) {
        // The offline-mode flag is taken from the settings already stored and copied onto the
        // fresh response before saving, so a refresh keeps it. A null response is saved as it is.
        if (response != null) {
            if (PortalSettingsManager.getPortalSettings(this.getApplicationContext()) != null) {
                response.setOfflineMode(PortalSettingsManager.getPortalSettings(this.getApplicationContext()).isOfflineMode());
            }
        }
        PortalSettingsManager.savePortalSettings(this.getApplicationContext(), response);
        // Delivery modes are always fetched here, whereas LoginActivity fetches them only for some
        // subscription types.
        settingPresenter.getDeliveryModes(this);

    }

    @Override
    public void setDeliveryModes(List<DeliveryMode> response) {
        // Attaches the modes to the settings just saved; if none are stored, null is saved back
        // and the modes are lost.
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(this);
        if (portalSettings != null)
            portalSettings.setDeliveryModeList(response);
        PortalSettingsManager.savePortalSettings(this.getApplicationContext(), portalSettings);

        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        // Shows the error but still opens MainActivity, so start-up does not stop on a failed
        // settings or delivery-mode request.
        showMsg(msg);
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
