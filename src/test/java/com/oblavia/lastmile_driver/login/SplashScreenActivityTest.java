/*
 * Tests the launch activity under Robolectric in three cases: no stored login, denied permissions,
 * and a stored login. Each test builds the activity and advances the main looper by 1500 ms so
 * that the delayed step can run. It then reads the started activity through waitForStart. The
 * setUp grant of all three permissions lets the first and third tests skip the permission prompts.
 * The second test denies them again and answers both requests by hand.
 */
package com.oblavia.lastmile_driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.model.PortalSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launcher: after its checks and 1.5 s it opens the login, or refreshes the settings and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        // Because every permission the activity checks is already granted, it has nothing to
        // request and goes straight to its timed step.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void noStoredLoginOpensLogin() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the virtual clock forward by exactly the 1.5 s delay. Without this the delayed
        // navigation stays queued and waitForStart sees no started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent started = waitForStart(activity);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsAreNotAskedAgainAndLoginOpens() throws Exception {
        // Denying these after setUp's grant overrides it, so the activity has to ask for them.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // The location pair is requested first, under request code 12341.
        assertEquals(12341, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(12341, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest phoneRequest = shadowOf(activity).getLastRequestedPermission();
        // Denying location leads straight to a second request, for phone state, with request code
        // 0.
        assertEquals(0, phoneRequest.requestCode);
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The last request is still the same object after both denials, which shows the activity
        // asks nothing further before its timer runs.
        assertSame(phoneRequest, shadowOf(activity).getLastRequestedPermission());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    @Test
    public void storedLoginRefreshesSettingsAndOpensMain() throws Exception {
        logIn();
        // The stored frequency is 99 so that the later check for 10 shows the settings were
        // replaced during launch. The three delivery modes checked below arrive the same way.
        PortalSettingsManager.savePortalSettings(context,
                new Gson().fromJson("{\"IsOfflineMode\":true,\"DataPacketCollectionFrequency\":99}", PortalSettings.class));

        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent started = waitForStart(activity);

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        PortalSettings settings = PortalSettingsManager.getPortalSettings(context);
        assertEquals(10, settings.getDataPacketCollectionFrequency());
        assertTrue(settings.isOfflineMode());
        assertEquals(3, settings.getDeliveryModeList().size());
        // Checks that entry 1 of the refreshed delivery-mode list prints as its readable label
        // through toString.
        assertEquals("Left at the door", settings.getDeliveryModeList().get(1).toString());
    }
}
