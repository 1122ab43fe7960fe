/*
 * Signs a driver in and then loads that driver's data step by step before opening MainActivity. A
 * click on the login button checks both fields through LoginPresenter and starts the login. Each
 * presenter callback stores its result through UserInfoManager or PortalSettingsManager and then
 * starts the next request: vehicle, then driver, then portal settings, then, for some subscription
 * types, delivery modes. The screen also has a two-entry language picker that switches the locale
 * and recreates itself, fetches a Firebase messaging token into shared preferences, and prefills
 * saved credentials when remember was on at an earlier login.
 */
package com.oblavia.lastmile_driver.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.helpers.SafeParser;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.School;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.model.Vehicle;
import com.oblavia.lastmile_driver.mvp.contractor.DriverContractor;
import com.oblavia.lastmile_driver.mvp.contractor.LoginContract;
import com.oblavia.lastmile_driver.mvp.contractor.PortalContractor;
import com.oblavia.lastmile_driver.mvp.contractor.SchoolContractor;
import com.oblavia.lastmile_driver.mvp.contractor.VehicleContractor;
import com.oblavia.lastmile_driver.mvp.presenter.DriverPresenter;
import com.oblavia.lastmile_driver.mvp.presenter.LoginPresenter;
import com.oblavia.lastmile_driver.mvp.presenter.PortalSettingPresenter;
import com.oblavia.lastmile_driver.mvp.presenter.SchoolPresenter;
import com.oblavia.lastmile_driver.mvp.presenter.VehiclePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for five presenter contracts, so callbacks from different presenters all land
 * on this one instance and chain into each other.
 */
public class LoginActivity extends BaseActivity implements LoginContract.MainView, VehicleContractor.View, SchoolContractor.SchoolView, PortalContractor.View, DriverContractor.View, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    private TextInputEditText etUsername, etPassword;
    private LoginPresenter loginPresenter;
    private CheckBox cbRememberMe;
    private DriverPresenter driverPresenter;
    private VehiclePresenter vehiclePresenter;
    private PortalSettingPresenter settingPresenter;
    private TextView school_bus_tracking;
    /**
     * Whether credentials are kept after a successful login; it is read in loginSuccess, so the
     * state of the box when login succeeds is what counts.
     */
    private boolean isRemember = false;
    private SchoolPresenter schoolPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        ArrayList<String> languageArrayList = new ArrayList<>();
        languageArrayList.add("English");
        languageArrayList.add("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        AutoCompleteTextView etLanguage = findViewById(R.id.etLanguage);
        arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, languageArrayList);
        etLanguage.setAdapter(arrayAdapter);
        String language = LocalHelper.getLanguage(this);
        // Index into languageArrayList of the entry shown as current: 0 by default, 1 when the
        // stored language code contains "ar".
        int SelectedLanguageIndex = 0;
        if (language.contains("ar")) {
            SelectedLanguageIndex = 1;
        }
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter.notifyDataSetChanged();
        // Passing false sets the text without filtering, so the dropdown keeps both entries and
        // does not pop open.
        etLanguage.setText(languageArrayList.get(SelectedLanguageIndex), false);
        etLanguage.setOnItemClickListener(this);
        SharedPreferences prefs = getSharedPreferences(getString(R.string.FCM_PREF), MODE_PRIVATE);
        // Held in a one-element array so the anonymous listener below, which can only capture
        // effectively final locals, can still replace the value.
        final String[] FCM_TOKEN = {prefs.getString(getString(R.string.FCM_TOKEN), null)};
        // A new token is requested when none is stored or when the stored one is longer than one
        // character; a stored value of length 0 or 1 skips the request.
        if (FCM_TOKEN[0] == null || FCM_TOKEN[0].length() > 1) {
            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                // On failure the stored token is left as it was; only a successful
                                // task overwrites the preference.
                                if (!task.isSuccessful()) {
                                    Log.d("LoginActivity", "Fetching FCM registration token failed", task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                FCM_TOKEN[0] = task.getResult();
                                // Writes through the application context to the same preference
                                // file and key read above; apply() commits the write
                                // asynchronously.
                                SharedPreferences.Editor editor = getApplicationContext()
                                        .getSharedPreferences(getString(R.string.FCM_PREF), MODE_PRIVATE).edit();
                                editor.putString(getString(R.string.FCM_TOKEN), FCM_TOKEN[0]);
                                editor.apply();
                            }
                        });
            } catch (Exception ignored) {
            }
        }
        school_bus_tracking = findViewById(R.id.school_bus_tracking);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        cbRememberMe = findViewById(R.id.cbRememberMe);

        UserInfo userInfo = UserInfoManager.getUserNamePassword(this);

        // Remember mode is on only when saved UserInfo exists and has a username, and the saved
        // password is then filled in as well.
        isRemember = userInfo != null && userInfo.getUsername() != null;
        if (isRemember) {
            etUsername.setText(userInfo.getUsername());
            etPassword.setText(userInfo.getPassword());
        }

        cbRememberMe.setChecked(isRemember);

        // The listener is attached after setChecked, so prefilling the box does not fire
        // onCheckedChanged.
        cbRememberMe.setOnCheckedChangeListener(this);

        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read through SafeParser on each click. The username is checked
                // first, so when both are invalid only the username message shows.
                if (!loginPresenter.isValidUser(SafeParser.parseEditable(etUsername.getText()))) {
                    showMsg(getString(R.string.enter_username));
                } else if (!loginPresenter.isValidPassword(SafeParser.parseEditable(etPassword.getText()))) {
                    showMsg(getString(R.string.enter_password));
                } else {
                    loginPresenter.login(
                            SafeParser.parseEditable(etUsername.getText()),
                            SafeParser.parseEditable(etPassword.getText()), LoginActivity.this
                    );
                }
            }
        });
        // The click listener above reads loginPresenter only when clicked, and no click can arrive
        // before onCreate returns, so creating the presenters here is still in time.
        loginPresenter = new LoginPresenter(this);
        driverPresenter = new DriverPresenter(this);
        vehiclePresenter = new VehiclePresenter(this);
        settingPresenter = new PortalSettingPresenter(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void loginSuccess(UserInfo response) {
        try {
            // The response gets the typed username and password before it is saved, so the stored
            // UserInfo holds the credentials actually used.
            response.setUsername(SafeParser.parseEditable(etUsername.getText()));
            response.setPassword(SafeParser.parseEditable(etPassword.getText()));
            // Credentials are saved only when remember is on; otherwise null is passed in place of
            // the response. The full login details are stored either way before the vehicle
            // request starts the chain.
            UserInfoManager.putUserNamePassword(isRemember ? response : null, this.getApplicationContext());
            UserInfoManager.setLoginDetails(response, LoginActivity.this.getApplicationContext());
            vehiclePresenter.getVehicle(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFailed(String msg) {
        showMsg(msg);
    }

    /**
     * Stores the school's contact details, then opens MainActivity with the slide animation and
     * closes this screen.
     */
    @Override
    public void schoolInfoSuccess(School response) {
        try {
            UserInfoManager.setContactDetails(response.getContact(), LoginActivity.this.getApplicationContext());
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void schoolInfoFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void setPortalSetting(PortalSettings response) {
        // Read before the new settings are saved; its subscription type decides whether delivery
        // modes are fetched before leaving.
        UserInfo userInfo = UserInfoManager.GetLoginDetails(this);
        PortalSettingsManager.savePortalSettings(this.getApplicationContext(), response);

        LocalHelper.setSelectedLocationFrequency(this,response.getDataPacketCollectionFrequency());
        LocalHelper.setSelectedLocationSending(this,response.getDataPacketSendingFrequency());
        // Frequencies arrive in seconds and the static intervals are in milliseconds: a collection
        // frequency of 5 gives 5000 for both. Both intervals follow the collection frequency; the
        // sending frequency is only stored through LocalHelper.
        Constants.FASTEST_LOCATION_INTERVAL = response.getDataPacketCollectionFrequency() * 1000;
        Constants.LOCATION_INTERVAL = response.getDataPacketCollectionFrequency() * 1000;

        // With no stored login details neither branch runs, so no screen is opened from here.
        if (userInfo != null) {
            // Subscription types 10, 11 and 12 fetch delivery modes first and continue in
            // setDeliveryModes; any other type opens MainActivity straight away.
            switch (userInfo.getSubscriptionType()) {
                case 10:
                case 11:
                case 12: {
                    settingPresenter.getDeliveryModes(this.getApplicationContext());
                    break;
                }
                default: {
                    Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void setDeliveryModes(List<DeliveryMode> response) {
        // The modes are attached to the settings saved earlier in setPortalSetting; when none are
        // stored, null is saved back and the modes are dropped.
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(this);
        if (portalSettings != null)
            portalSettings.setDeliveryModeList(response);
        PortalSettingsManager.savePortalSettings(this.getApplicationContext(), portalSettings);

        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    @Override
    public void setVehicle(Vehicle response) {
        // Second step of the chain: stores the vehicle, then requests the driver.
        UserInfoManager.setVehicleDetails(response, this);
        driverPresenter.getDiver(this);
    }

    @Override
    public void errorMsg(String msg) {
        // An error reported here does not stop sign-in: MainActivity opens without the message
        // being shown, and whatever the chain stored so far stays in place.
        try {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDriver(Driver response) {
        // Third step of the chain: stores the driver, then requests portal settings, which
        // continue in setPortalSetting.
        UserInfoManager.setDriverDetails(response, LoginActivity.this);

        UserInfoManager.GetLoginDetails(LoginActivity.this);
        settingPresenter.getPortalSetting(LoginActivity.this.getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task instead of going back, so
        // back leaves the app from the login screen.
        finishAffinity();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isRemember = isChecked;
    }

    private String language;
    private ArrayAdapter<String> arrayAdapter;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reacts only to picks from the language adapter. A pick switches only when the current
        // language differs: position 0 while the code contains "ar" sets "en" and restarts, and
        // picking the language already in use does nothing.
        if (adapterView.getAdapter().equals(arrayAdapter)) {

            if (position == 0) {
                if (LocalHelper.getLanguage(this).contains("ar")) {
                    language = "en";
                    LocalHelper.setLocale(this, "en", getResources());
                    this.restartActivity();
                }
            } else if (position == 1) {
                if (LocalHelper.getLanguage(this).contains("en")) {
                    language = "ar";
                    LocalHelper.setLocale(this, "ar", getResources());
                    this.restartActivity();
                }
            }
        }
    }

    /**
     * Recreates the screen by finishing it and starting the same intent again, so the layout is
     * inflated with the new locale's resources.
     */
    private void restartActivity() {
        Intent intent = this.getIntent();
        finish();
        if (intent != null) {
            startActivity(intent);
        }
    }
}
