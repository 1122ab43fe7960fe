/*
 * Runs LoginActivity against FleetServer with a given username, password and Remember me choice.
 * It then checks the toast, the server's logged-in state and what UserInfoManager,
 * PortalSettingsManager and Constants hold afterwards. submit does the typing and the click, and
 * each test then waits for what it expects: a toast or a started activity.
 */
package com.oblavia.lastmile_driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.PortalSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login against the stand-in: checks, server errors, the stored login and Remember me. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends TestSupport {

    /**
     * Idles the main looper once after the click, which runs the field checks but does not wait
     * for any network answer.
     */
    private LoginActivity submit(String username, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cbRememberMe)).setChecked(remember);
        activity.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void emptyPasswordShowsMessageAndSendsNothing() throws Exception {
        submit("driver1", "", false);
        // Gives any request sent by mistake time to reach the server and post its answer before
        // the checks run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        assertFalse(server.loggedIn("U1001"));
        // With nothing stored, GetLoginDetails still returns an object, and its user id is null.
        assertNull(UserInfoManager.GetLoginDetails(context).getUserId());
    }

    @Test
    public void wrongPasswordShowsServerError() throws Exception {
        submit("driver1", "wrong", false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's error text unchanged.
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoManager.GetLoginDetails(context).getUserId());
    }

    @Test
    public void rightPasswordStoresLoginAndOpensMain() throws Exception {
        // Both constants are zeroed first, so the later asserts on 10000 and 1 can only pass if
        // the login chain sets them from the server's answers.
        Constants.LOCATION_INTERVAL = 0;
        Constants.TelematicsMode = 0;
        LoginActivity activity = submit("driver1", "Pass@123", false);
        Intent started = waitForStart(activity);

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(server.loggedIn("U1001"));
        assertEquals("U1001", UserInfoManager.GetLoginDetails(context).getUserId());
        assertEquals("B-NW 3300", UserInfoManager.getVehicleDetails(context).getVehicleNo());
        assertEquals("+4915112340001", UserInfoManager.getDriverDetails(context).getMobileNo());
        PortalSettings settings = PortalSettingsManager.getPortalSettings(context);
        assertEquals(3, settings.getDeliveryModeList().size());
        assertEquals(10000, Constants.LOCATION_INTERVAL);
        assertEquals(1, Constants.TelematicsMode);
        // Without Remember me, no username and password are kept.
        assertNull(UserInfoManager.getUserNamePassword(context));
    }

    /** A driver with no vehicle (404) logs in through the same chain, after another driver logged out here. */
    @Test
    public void driverWithoutVehicleStoresOwnDetails() throws Exception {
        // driver1's vehicle and driver are stored first and only the login is cleared. The later
        // checks therefore show that driver2's login replaced them: no vehicle, and driver2's own
        // name.
        logInFully();
        UserInfoManager.setLoginDetails(null, context);
        Constants.LOCATION_INTERVAL = 0;
        Intent started = waitForStart(submit("driver2", "Road#456", false));

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("U1002", UserInfoManager.GetLoginDetails(context).getUserId());
        assertNull(UserInfoManager.getVehicleDetails(context));
        assertEquals("Maria Lopez", UserInfoManager.getDriverDetails(context).getName());
        assertEquals(10000, Constants.LOCATION_INTERVAL);
    }

    @Test
    public void rememberMeFillsFieldsOnNextStart() throws Exception {
        // Remember me is checked, and the test waits for MainActivity to start, so the login has
        // finished before a new LoginActivity reads the kept fields.
        waitForStart(submit("driver1", "Pass@123", true));

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("driver1", ((EditText) next.findViewById(R.id.etUsername)).getText().toString());
        assertEquals("Pass@123", ((EditText) next.findViewById(R.id.etPassword)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.cbRememberMe)).isChecked());
    }
}
