package com.oblavia.lastmile_driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.stubs.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher: after its checks and 1.5 s it opens the login, or refreshes the settings and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = new FleetServer(FleetServer.seedFile());
        server.start();
        Constants.BASE_URL = server.getBaseUrl();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noStoredLoginOpensLogin() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent started = waitForStart(activity);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void storedLoginRefreshesSettingsAndOpensMain() throws Exception {
        UserInfoManager.setLoginDetails(new Gson().fromJson(server.login("driver1", "Pass@123"), UserInfo.class), context);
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
        assertEquals("Left at the door", settings.getDeliveryModeList().get(1).toString());
    }

    /** Runs the main looper while the network thread answers, until the activity starts another. */
    static Intent waitForStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }
}
