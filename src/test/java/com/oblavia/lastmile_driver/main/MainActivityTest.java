/*
 * Tests the main screen's drawer navigation, its logout confirmation, notification deep links, and
 * its redirect when nobody is logged in. openMenu builds the activity, idles the main looper until
 * the first fragment is attached, and can optionally fire one drawer item. shown and title then
 * read back the current fragment and the toolbar text. Most tests log in through TestSupport
 * first; logInFully also supplies the driver and vehicle details that the header and screens
 * display.
 */
package com.oblavia.lastmile_driver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.driver.DriverProfileFragment;
import com.oblavia.lastmile_driver.login.LoginActivity;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.setting.SettingActivity;
import com.oblavia.lastmile_driver.task.activity.TaskDetailNotificationActivity;
import com.oblavia.lastmile_driver.task.activity.TaskDetailsActivity;
import com.oblavia.lastmile_driver.task.fragment.TaskDashboardFragment;
import com.oblavia.lastmile_driver.vehicle.VehicleDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen against the stand-in: drawer items, logout, notification links and the login check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport {

    /** MainActivity with its first fragment attached, after the given drawer item was chosen (0: none). */
    public static MainActivity openMenu(int itemId) {
        // With no intent extras the activity opens normally, provided a login was stored
        // beforehand.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment commits are asynchronous, so the looper must be idled before findFragmentById
        // can see the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        if (itemId != 0) {
            ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // content_frame is the container that each drawer item fills, so this returns whichever
        // screen is current.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String title(MainActivity activity) {
        // The title is found by position: the toolbar's first child must be a RelativeLayout whose
        // first child is the TextView. Changing the toolbar layout breaks this helper.
        return ((TextView) ((RelativeLayout) activity.getToolbar().getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void drawerItemsShowTheirScreenAndTitle() throws Exception {
        logInFully();
        MainActivity activity = openMenu(0);
        assertTrue(shown(activity) instanceof TaskDashboardFragment);
        assertEquals(context.getString(R.string.task), title(activity));
        // The header shows the logged-in driver's display name and, below, its first letter.
        assertEquals("Daniel Fischer", ((TextView) activity.findViewById(R.id.tvDisplayName)).getText().toString());
        assertEquals("D", ((TextView) activity.findViewById(R.id.tvStartLetter)).getText().toString());

        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(R.id.menu_vehicles, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VehicleDetailsFragment);
        assertEquals(context.getString(R.string.assigned_vehicle), title(activity));
        // The vehicle screen shows the number of the vehicle assigned at login.
        assertEquals("B-NW 3300", ((TextView) activity.findViewById(R.id.tvVehicleNumber)).getText().toString());

        // The profile is reached through the header button rather than through a drawer item.
        activity.findViewById(R.id.btnProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DriverProfileFragment);
        assertEquals(context.getString(R.string.profile), title(activity));
        assertEquals("+4915112340001", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());

        navigationView.getMenu().performIdentifierAction(R.id.menuDelivery, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TaskDashboardFragment);
        assertEquals(context.getString(R.string.task), title(activity));

        // The change-password item also lands on the profile fragment.
        navigationView.getMenu().performIdentifierAction(R.id.menuChangePassword, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DriverProfileFragment);

        navigationView.getMenu().performIdentifierAction(R.id.menuSetting, 0);
        // Settings is a separate activity, so it appears as the next started intent and no looper
        // idle is needed.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() throws Exception {
        UserInfo userInfo = logInFully();
        // Stores a token under the FCM preference keys, so logout runs with a token present.
        context.getSharedPreferences(context.getString(R.string.FCM_PREF), Context.MODE_PRIVATE)
                .edit().putString(context.getString(R.string.FCM_TOKEN), "fcm-1").commit();
        // Choosing the logout item only opens a confirmation dialog.
        MainActivity activity = openMenu(R.id.menuLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout completes off the click, so the test waits until the activity is finishing before
        // reading results.
        waitFor(activity::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // GetLoginDetails still returns an object after logout, but its access token is null.
        assertNull(UserInfoManager.GetLoginDetails(context).getAccess_token());
        // The session also ends on the server side, not only in local storage.
        assertFalse(server.loggedIn(userInfo.getUserId()));
    }

    @Test
    public void notificationTypesSixAndSevenOpenTheirTask() throws Exception {
        logInFully();
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("NotificationType", "6").putExtra("RecordID", "T-1").putExtra("ReportOn", "2024-05-01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The redirect is started during setup itself, so no looper idle is needed before reading
        // it.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T-1", started.getStringExtra("TaskId"));
        assertEquals("2024-05-01", started.getStringExtra("TaskOn"));

        // newIntent delivers a second notification to the running activity. Type "7" has no date
        // and passes its NotificationType through to the detail activity.
        controller.newIntent(new Intent(context, MainActivity.class).putExtra("NotificationType", "7").putExtra("RecordID", "T-2"));
        started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TaskDetailNotificationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T-2", started.getStringExtra("TaskId"));
        assertEquals("7", started.getStringExtra("NotificationType"));
    }

    @Test
    public void withoutLoginMainGivesWayToLogin() {
        // Nothing is logged in here, so the activity starts the login screen and finishes itself
        // during setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
