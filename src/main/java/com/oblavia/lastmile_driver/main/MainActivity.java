/*
 * Runs the driver's main screen, which shows one fragment at a time in a content frame, with a
 * toolbar and a navigation drawer around it. onCreate builds the toolbar and drawer and loads the
 * task dashboard. It then passes the launch intent to onNewIntent, so that a language change or
 * notification extras are handled there. Every fragment switch goes through replaceFragment, which
 * reuses back-stack entries by class name, and onAttachFragment keeps the toolbar title and the
 * checked drawer item in step with the fragment on screen. onResume and onPause enable and disable
 * NFC foreground dispatch as a pair, and onResume and onStop start and unbind the live-tracking
 * BackgroundService.
 */
package com.oblavia.lastmile_driver.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.databinding.ActivityMainBinding;
import com.oblavia.lastmile_driver.dialogs.ChangePasswordDialog;
import com.oblavia.lastmile_driver.driver.DriverProfileFragment;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.interfaces.FragmentChangeInterFace;
import com.oblavia.lastmile_driver.interfaces.ToolbarTextChanged;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.map_utils.MapUtils;
import com.oblavia.lastmile_driver.map_utils.PermissionUtils;
import com.oblavia.lastmile_driver.model.AlertDialogModel;
import com.oblavia.lastmile_driver.model.Attachment;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.services.BackgroundService;
import com.oblavia.lastmile_driver.setting.SettingActivity;
import com.oblavia.lastmile_driver.task.activity.TaskDetailNotificationActivity;
import com.oblavia.lastmile_driver.task.activity.TaskDetailsActivity;
import com.oblavia.lastmile_driver.task.fragment.TaskDashboardFragment;
import com.oblavia.lastmile_driver.utils.Utility;
import com.oblavia.lastmile_driver.vehicle.VehicleDetailsFragment;

/**
 * Acts as the drawer's item listener, a click listener with an empty body, and the callback that
 * fragments use to request navigation or a new toolbar title.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentChangeInterFace, ToolbarTextChanged {
    /**
     * Fetched again on every onResume; it is null on devices without NFC, and both onResume and
     * onPause check for that.
     */
    private NfcAdapter adapter;
    /**
     * Built once and then reused; FLAG_ACTIVITY_SINGLE_TOP delivers scanned tags to onNewIntent of
     * this instance instead of opening a new one.
     */
    private PendingIntent pendingIntent;
    private ActionBarDrawerToggle toggle;
    private ActivityMainBinding binding;
    private AlertDialogModel alertDialogModel;
    private TextView tvToolbar, tvToolbarDate;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ChangePasswordDialog dialogChangePassword;
    /**
     * isLanguageChanged is set in onNewIntent and isRestored in onCreate; together they stop the
     * launch intent from being processed twice.
     */
    private boolean isRecreate = false, isLanguageChanged = false, isRestored = false;
    private AlertDialog logoutDialog;
    private static final int CALL_LOCATION_PERMISSION_REQUEST_CODE = 12342;
    /**
     * Loaded in onCreate before init(), because initNavigation and onNewIntent dereference it.
     */
    private UserInfo userInfo;

    @SuppressLint("NotifyDataSetChanged")
    private void setMenuChecked(int id) {
        if (id != 0) {
            try {
                if (navigationView != null)
                    navigationView.setCheckedItem(id);
            } catch (Exception ignored) {

            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Called by the framework when a fragment attaches, and also called directly by
        // replaceFragment and onBackPressed to resync the toolbar. The dashboard shows the date
        // line and the vehicle screen hides it; any other fragment leaves the title and checked
        // item unchanged.
        super.onAttachFragment(fragment);

        if (fragment instanceof TaskDashboardFragment) {
            setToolbarTitle(true, getString(R.string.task));
            setMenuChecked(R.id.menuDelivery);
        }
        if (fragment instanceof VehicleDetailsFragment) {
            setToolbarTitle(false, getString(R.string.assigned_vehicle));
            setMenuChecked(R.id.menu_vehicles);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True when Android recreates the activity from saved state, for example after rotation.
        isRestored = savedInstanceState != null;

        if (isRecreate) {
            recreate();
            isRecreate = true;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        // Needs only the settings store, not userInfo, so it can run before the login details are
        // read.
        initLocationSettings();
        try {
            Log.d("MainActivity", "FCM Token: " + UserInfoManager.getFCMToken(this));
            // Must come before init(), because the drawer header reads the display name and client
            // ID from userInfo.
            userInfo = UserInfoManager.GetLoginDetails(this);
            init();
            validateToken();
            initNavigationMenuSubscriptionWise();
            // The permission prompt and the service start below run only when
            // Constants.TelematicsMode equals 1.
            if (Constants.TelematicsMode == 1) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Requests the permission through PermissionUtils and also shows a custom
                    // dialog whose three links lead to the app's system settings, a help page, or
                    // dismissal.
                    PermissionUtils.requestPermission(this, CALL_LOCATION_PERMISSION_REQUEST_CODE,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, true);
                    AlertDialog adExp = new AlertDialog.Builder(this).create();
                    View view = getLayoutInflater().inflate(R.layout.location_permission_layout, null);
                    adExp.setView(view);
                    TextView tvHelp = view.findViewById(R.id.tvHelp);
                    TextView tvSettings = view.findViewById(R.id.tvSettings);
                    TextView tvNoThanks = view.findViewById(R.id.tvNoThanks);
                    tvSettings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    tvNoThanks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            adExp.dismiss();
                        }
                    });
                    tvHelp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy-policy"));
                            startActivity(browserIntent);

                        }
                    });
                    // Sizes the dialog to 80% of the screen in each direction, for example
                    // 1080×2340 px gives 864×1872. The transparent window lets the layout's own
                    // background show.
                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
                    int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
                    adExp.getWindow().setLayout(width, height);
                    adExp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    adExp.show();
                }
                // Starts the service whether or not background location has been granted.
                Intent serviceIntent = new Intent(this, BackgroundService.class);
                // From API 26, a service started while the app may be in the background must go
                // through startForegroundService and then call startForeground itself.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    //version 8 or more
                    ContextCompat.startForegroundService(this, serviceIntent);
                } else {
                    //pre version 8
                    startService(serviceIntent);
                }
            }
        } catch (Exception ex) {
            // Any failure during setup is only logged, so the activity stays open even if the
            // toolbar or drawer were not fully built.
            ex.printStackTrace();
        }

    }


    private void initNavigationMenuSubscriptionWise() {
        navigationView.getMenu();
        // Copies the client ID into a global for code outside this activity.
        Constants.CLIENTID = userInfo.getClientID();

        // Makes the dashboard the first entry, and so the bottom, of the back stack.
        replaceFragment(new TaskDashboardFragment());

        // The launch intent goes through onNewIntent so that notification extras are handled the
        // same way on a cold start as on a delivered intent. It is skipped after a language
        // change, and when the activity is recreated, whose launch intent was handled already.
        if (getIntent() != null && !isLanguageChanged && !isRestored)
            onNewIntent(getIntent());
    }

    /**
     * With live tracking on and the GPS provider off, the user is prompted. With tracking on and
     * GPS available, location updates are flagged as requested. A null LocationManager also takes
     * the second path.
     */
    private void initLocationSettings() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (SettingManager.isLiveTrackingEnabled(MainActivity.this) && locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else if (SettingManager.isLiveTrackingEnabled(MainActivity.this))
            MapUtils.setRequestingLocationUpdates(this, true);
    }


    private void init() {

        initToolbar();
        initNavigation();
    }

    @SuppressLint("NewApi")
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RelativeLayout relativeLayout = (RelativeLayout) toolbar.getChildAt(0);
        tvToolbar = (TextView) relativeLayout.getChildAt(0);
        tvToolbarDate = (TextView) relativeLayout.getChildAt(1);
        toolbar.setNavigationIcon(R.drawable.ic_dehaze);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    drawerLayout.closeDrawers();
                }

            }
        });
    }


    private void initNavigation() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);
        TextView tvVersionName = navigationView.findViewById(R.id.tvVersionName);
        tvVersionName.setText(getResources().getString(R.string.version).concat(" 3.1.0"));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navigationView.setElevation(16.0f);
        }
        // Passing null keeps each menu icon's own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        Driver driver = UserInfoManager.getDriverDetails(this);
        View view = navigationView.getHeaderView(0);
        TextView letter = view.findViewById(R.id.tvStartLetter);
        TextView tvDisplayName = view.findViewById(R.id.tvDisplayName);
        Button btnProfile = view.findViewById(R.id.btnProfile);
        // The header's profile button closes the drawer and opens the profile fragment, giving the
        // same result as the change-password menu item.
        btnProfile.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            replaceFragment(new DriverProfileFragment());
            setToolbarTitle(false, getString(R.string.profile));
        });

        ImageView image = view.findViewById(R.id.ivPhoto);
        // Without stored driver details, the header photo keeps its layout default.
        if (driver != null) {
            setDefaultImage(driver.getPhoto(), image);
        }

        // The name and its first character are shown only when a client ID exists and the display
        // name is non-empty; otherwise both views keep their layout text.
        if (userInfo.getClientID() != null && userInfo.getDisplayName() != null &&
                !TextUtils.isEmpty(userInfo.getDisplayName())) {
            tvDisplayName.setText(userInfo.getDisplayName());
            if (userInfo.getDisplayName().length() > 0)
                letter.setText(userInfo.getDisplayName().substring(0, 1));
        }

    }


    /**
     * Tries the Base64 field first and falls back to the raw data field. On success, the raw data
     * is copied into the Base64 field of the same Attachment object. If neither decodes, the
     * existing image is only re-centred, and a null attachment leaves the view untouched.
     */
    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        if (attachment != null) {
            Bitmap bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);
            if (bitmap == null) {
                bitmap = Utility.getBitmap(attachment.getAttachmentData(), imageView);
            }
            if (bitmap != null) {
                attachment.setAttachmentDataBase64(attachment.getAttachmentData());
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }

    /**
     * Returning true marks the tapped item as selected. Logout is handled by setLogoutCall, and
     * Settings opens a separate activity with a slide animation instead of a fragment.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        int id = item.getItemId();
        // This check stands apart from the else-if chain below; a vehicles id matches none of that
        // chain's branches, so only this block runs for it.
        if (id == R.id.menu_vehicles) {
            replaceFragment(new VehicleDetailsFragment());
            setToolbarTitle(true, getString(R.string.assigned_vehicle));
        }
        if (id == R.id.menuDelivery) {
            replaceFragment(new TaskDashboardFragment());
            setToolbarTitle(true, getString(R.string.task));
        } else if (id == R.id.menuLogout) {
            setLogoutCall();
        } else if (id == R.id.menuSetting) {
            startActivity(new Intent(this, SettingActivity.class));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.menuChangePassword) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            replaceFragment(new DriverProfileFragment());
            setToolbarTitle(false, getString(R.string.profile));

        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be enabled while the activity is resumed, which is why it
        // is set up here and undone in onPause.
        initNfcAdapter();
        enableLocationService();
    }

    /**
     * Runs on every resume, so a live-tracking setting changed in SettingActivity takes effect on
     * return. Turning tracking off removes updates only if a service reference is held.
     */
    private void enableLocationService() {
        if (SettingManager.isLiveTrackingEnabled(MainActivity.this)) {
            MapUtils.setRequestingLocationUpdates(MainActivity.this, true);
            Intent serviceIntent = new Intent(MainActivity.this, BackgroundService.class);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                //version 8 or more
                ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
            } else {
                //pre version 8
                startService(serviceIntent);
            }
        } else {
            if (mService != null)
                mService.removeLocationUpdates();
        }
    }

    /**
     * With no NFC hardware, or with NFC reading off in settings, nothing happens. With NFC
     * switched off, the user is sent to a settings dialog. Otherwise, passing null filters and
     * tech lists routes every scanned tag to this activity.
     */
    private void initNfcAdapter() {
        adapter = NfcAdapter.getDefaultAdapter(MainActivity.this);

        if (adapter != null && SettingManager.isNfcReadEnabled(MainActivity.this)) {
            if (!adapter.isEnabled()) {
                Utility.showNfcSettingsDialog(MainActivity.this);
            } else {
                if (pendingIntent == null) {
                    pendingIntent = PendingIntent.getActivity(this,
                            0,
                            new Intent(MainActivity.this, getClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            0);
                }
                adapter.enableForegroundDispatch(MainActivity.this, pendingIntent, null, null);
            }
        }
    }

    /**
     * Does nothing until initToolbar has found both TextViews.
     */
    public void setToolbarTitle(boolean showDate, String title) {
        if (tvToolbar != null && tvToolbarDate != null) {
            tvToolbar.setText(title);
            tvToolbarDate.setVisibility(showDate ? View.VISIBLE : View.GONE);
        }
    }


    public Toolbar getToolbar() {
        return toolbar;
    }


    @Override
    public void onClick(View view) {


    }

    @Override
    public void onBackPressed() {
        // Read before super.onBackPressed pops an entry, so it is the count from before the pop.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        Log.d("MainActivity", "Backstack entry count = " + backStackEntryCount);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TaskDashboardFragment) {
            showDialogAppExit();
        } else {
            super.onBackPressed();
            // After the pop, the fragment now in the frame is passed to onAttachFragment to update
            // the title. For example, a stack of [dashboard, vehicles] has a count of 2; Back pops
            // vehicles, and the dashboard's task title and date come back.
            if (backStackEntryCount > 1) {
                onAttachFragment(getSupportFragmentManager().findFragmentById(R.id.content_frame));
            } else if (backStackEntryCount == 1) {
                onAttachFragment(getSupportFragmentManager().findFragmentById(R.id.content_frame));
            }
        }
    }

    @Override
    protected void onPause() {
        // Matches the condition in initNfcAdapter and runs before super.onPause, as disabling
        // dispatch requires.
        if (adapter != null && SettingManager.isNfcReadEnabled(this))
            adapter.disableForegroundDispatch(this);
        super.onPause();
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            // super.onNewIntent does not replace getIntent(), so the next line clears the flag on
            // the launch intent. restartActivity reuses that intent, so the new instance does not
            // restart again.
            if (intent.getBooleanExtra("isLanguageChanged", false)) {
                isLanguageChanged = true;
                isRecreate = false;
                getIntent().putExtra("isLanguageChanged", false);
                LocalHelper.setLocale(this, LocalHelper.getLanguage(this), getResources());
                restartActivity();
            } else if (intent.getExtras() != null) {
                Log.d("MainActivityJson", "Notification Json: " + intent.getExtras() + " " + intent.getData());
                String notificationType = intent.getStringExtra("NotificationType");
                // NotificationType is matched as a substring, so any value containing the digit 6
                // or 7 qualifies, and only when the subscription type is at least 10.
                if (notificationType != null && (notificationType.contains("6") || notificationType.contains("7")) && userInfo.getSubscriptionType() >= 10) {
                    // Placing the dashboard first means that leaving the detail screen returns to
                    // it.
                    replaceFragment(new TaskDashboardFragment());
                    if (intent.getExtras().containsKey("RecordID") && intent.getStringExtra("RecordID") != null) {
                        Intent intentBooking;
                        // A type containing 6 opens TaskDetailsActivity, even if it also contains
                        // 7; any other matching type opens TaskDetailNotificationActivity.
                        if (notificationType.contains("6"))
                            intentBooking = new Intent(this, TaskDetailsActivity.class);
                        else
                            intentBooking = new Intent(this, TaskDetailNotificationActivity.class);
                        // RecordID is renamed to TaskId and ReportOn to TaskOn for the detail
                        // screen; ReportOn is passed only when present.
                        intentBooking.putExtra("TaskId", intent.getStringExtra("RecordID"));
                        intentBooking.putExtra("NotificationType", notificationType);
                        if (intent.getExtras().containsKey("ReportOn") && intent.getStringExtra("ReportOn") != null) {
                            intentBooking.putExtra("TaskOn", intent.getStringExtra("ReportOn"));
                        }
                        startActivity(intentBooking);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts a new instance with the same launch intent, whose language flag has already been
     * cleared, after finishing this one, so the locale set just before applies to the new screen.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        if (intent != null) startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mBound is reset so that a later stop does not unbind twice.
        if (SettingManager.isLiveTrackingEnabled(this) && mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Uses the class name as both the tag and the back-stack name. popBackStackImmediate(name, 0)
     * pops everything above the newest entry with that name. For example, with [dashboard,
     * vehicles, profile], choosing the dashboard pops profile and vehicles, the passed instance is
     * discarded, and onAttachFragment updates the toolbar for the existing fragment. Only a class
     * not yet present is committed as a new fragment. commitAllowingStateLoss lets this run after
     * state was saved, for example from onNewIntent.
     */
    private void replaceFragment(Fragment fragment) {
        try {
            if (fragment != null) {
                String backStateName = fragment.getClass().getName();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                boolean fragmentPopped = supportFragmentManager.popBackStackImmediate(backStateName, 0);
                if (fragmentPopped || supportFragmentManager.findFragmentByTag(backStateName) != null) {
                    onAttachFragment(supportFragmentManager.findFragmentByTag(backStateName));
                    Log.d("MainDashboardFragment", "Fragment Available = " + backStateName);
                } else {
                    FragmentTransaction ft = supportFragmentManager.beginTransaction();
                    ft.replace(R.id.content_frame, fragment, backStateName);
                    ft.addToBackStack(backStateName);
                    ft.commitAllowingStateLoss();
                    Log.d("MainDashboardFragment", "Fragment Not Available = " + backStateName);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFragmentChange(@NonNull Fragment fragment) {
        replaceFragment(fragment);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setTitleSubTitle(String title, String subTitle) {
        setToolbarTitle(false, title);

    }
}
