package com.oblavia.lastmile_driver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.driver.DriverProfileFragment;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.login.LoginActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.setting.SettingActivity;
import com.oblavia.lastmile_driver.stubs.FleetServer;
import com.oblavia.lastmile_driver.task.activity.TaskDetailNotificationActivity;
import com.oblavia.lastmile_driver.task.activity.TaskDetailsActivity;
import com.oblavia.lastmile_driver.task.fragment.TaskDashboardFragment;
import com.oblavia.lastmile_driver.vehicle.VehicleDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/** The main screen against the stand-in: drawer items, logout, notification links and the login check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = new FleetServer(FleetServer.seedFile());
        server.start();
        Constants.BASE_URL = server.getBaseUrl();
        Constants.TelematicsMode = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Stores what LoginActivity stores for driver1: the login, the vehicle, the driver and the portal settings. */
    public static UserInfo logIn(FleetServer server, Context context) throws Exception {
        UserInfo userInfo = new Gson().fromJson(server.login("driver1", "Pass@123"), UserInfo.class);
        userInfo.setUsername("driver1");
        userInfo.setPassword("Pass@123");
        UserInfoManager.setLoginDetails(userInfo, context);
        Retrofit client = ApiCallWrapper.getClient(context);
        LoginApi loginApi = client.create(LoginApi.class);
        UserInfoManager.setVehicleDetails(loginApi.getVehicleByDriver(userInfo.getPartnerID(), userInfo.getClientID(), userInfo.getUserId()).execute().body(), context);
        UserInfoManager.setDriverDetails(client.create(DriverApi.class).getDriverById(userInfo.getUserId()).execute().body(), context);
        PortalSettingsManager.savePortalSettings(context, loginApi.getPortalSetting(userInfo.getClientID()).execute().body());
        return userInfo;
    }

    /** Runs the main looper while the network thread answers, until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity with its first fragment attached, after the given drawer item was chosen (0: none). */
    public static MainActivity openMenu(int itemId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (itemId != 0) {
            ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String title(MainActivity activity) {
        return ((TextView) ((RelativeLayout) activity.getToolbar().getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void drawerItemsShowTheirScreenAndTitle() throws Exception {
        logIn(server, context);
        MainActivity activity = openMenu(0);
        assertTrue(shown(activity) instanceof TaskDashboardFragment);
        assertEquals(context.getString(R.string.task), title(activity));
        assertEquals("Daniel Fischer", ((TextView) activity.findViewById(R.id.tvDisplayName)).getText().toString());
        assertEquals("D", ((TextView) activity.findViewById(R.id.tvStartLetter)).getText().toString());

        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(R.id.menu_vehicles, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VehicleDetailsFragment);
        assertEquals(context.getString(R.string.assigned_vehicle), title(activity));
        assertEquals("B-NW 3300", ((TextView) activity.findViewById(R.id.tvVehicleNumber)).getText().toString());

        activity.findViewById(R.id.btnProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DriverProfileFragment);
        assertEquals(context.getString(R.string.profile), title(activity));
        assertEquals("+4915112340001", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());

        navigationView.getMenu().performIdentifierAction(R.id.menuDelivery, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TaskDashboardFragment);
        assertEquals(context.getString(R.string.task), title(activity));

        navigationView.getMenu().performIdentifierAction(R.id.menuChangePassword, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DriverProfileFragment);

        navigationView.getMenu().performIdentifierAction(R.id.menuSetting, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() throws Exception {
        UserInfo userInfo = logIn(server, context);
        context.getSharedPreferences(context.getString(R.string.FCM_PREF), Context.MODE_PRIVATE)
                .edit().putString(context.getString(R.string.FCM_TOKEN), "fcm-1").commit();
        MainActivity activity = openMenu(R.id.menuLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoManager.GetLoginDetails(context).getAccess_token());
        assertFalse(server.loggedIn(userInfo.getUserId()));
    }

    @Test
    public void notificationTypesSixAndSevenOpenTheirTask() throws Exception {
        logIn(server, context);
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("NotificationType", "6").putExtra("RecordID", "T-1").putExtra("ReportOn", "2024-05-01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T-1", started.getStringExtra("TaskId"));
        assertEquals("2024-05-01", started.getStringExtra("TaskOn"));

        controller.newIntent(new Intent(context, MainActivity.class).putExtra("NotificationType", "7").putExtra("RecordID", "T-2"));
        started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TaskDetailNotificationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T-2", started.getStringExtra("TaskId"));
        assertEquals("7", started.getStringExtra("NotificationType"));
    }

    @Test
    public void withoutLoginMainGivesWayToLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
