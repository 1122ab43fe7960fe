/*
 * Opens MainActivity's vehicles screen and checks the on/off duty switch. Tapping it sends work
 * status 1 for driver U1001 and the label changes to on duty. The switch opens at the status the
 * server held at login and at the last change it accepted. A rejected update leaves both the
 * switch and the label at off duty. Each test logs in on its own, because the last one needs a
 * second login with a changed client id.
 */
package com.oblavia.lastmile_driver.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.main.MainActivityTest;
import com.oblavia.lastmile_driver.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The on/off duty switch of the assigned-vehicle screen sends the work status to the stand-in and opens at the stored one. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsFragmentTest extends TestSupport {

    @Test
    public void dutySwitchChangesWorkStatusOnServer() throws Exception {
        logInFully();
        MainActivity activity = MainActivityTest.openMenu(R.id.menu_vehicles);
        Switch swOnOff = activity.findViewById(R.id.swOnOff);
        TextView tvOnOffDuty = activity.findViewById(R.id.tvOnOffDuty);
        // Driver U1001 starts at work status 0, so the label reads off duty before the tap.
        assertEquals(context.getString(R.string.off_duty), tvOnOffDuty.getText().toString());

        swOnOff.performClick();
        // The server is checked first and the label second, because the label can change later
        // than the server's record.
        waitFor(() -> server.workStatus("U1001") == 1);
        waitFor(() -> context.getString(R.string.on_duty).equals(tvOnOffDuty.getText().toString()));
        assertEquals(1, server.workStatus("U1001"));
        assertTrue(swOnOff.isChecked());
        assertEquals(context.getString(R.string.on_duty), tvOnOffDuty.getText().toString());
    }

    /** The switch opens at the status the server held at login, and at the last change it accepted. */
    @Test
    public void switchOpensAtStoredWorkStatus() throws Exception {
        UserInfo userInfo = logIn();
        // Work status 1 is set directly through DriverApi before logInFully, so the login that
        // follows sees the driver on duty.
        ApiCallWrapper.getClient(context).create(DriverApi.class).updateWorkStatus(userInfo.getClientID(), userInfo.getUserId(), 1).execute();
        logInFully();
        Switch swOnOff = MainActivityTest.openMenu(R.id.menu_vehicles).findViewById(R.id.swOnOff);
        assertTrue(swOnOff.isChecked());

        swOnOff.performClick();
        waitFor(() -> server.workStatus("U1001") == 0);
        // Reopening the screen after the change checks that the switch follows the last accepted
        // status, not only the one from login.
        MainActivity reopened = MainActivityTest.openMenu(R.id.menu_vehicles);
        assertFalse(((Switch) reopened.findViewById(R.id.swOnOff)).isChecked());
        assertEquals(context.getString(R.string.off_duty), ((TextView) reopened.findViewById(R.id.tvOnOffDuty)).getText().toString());
    }

    @Test
    public void serverErrorKeepsOldState() throws Exception {
        logInFully();
        JsonObject login = server.login("driver1", "Pass@123");
        // The login answer is reused with ClientID changed to C999, so the next work-status
        // request names a client the driver does not belong to, and the server refuses it with a
        // message.
        login.addProperty("ClientID", "C999");
        logIn(login);
        MainActivity activity = MainActivityTest.openMenu(R.id.menu_vehicles);
        Switch swOnOff = activity.findViewById(R.id.swOnOff);

        swOnOff.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's refusal message word for word.
        assertEquals("No driver U1001 for client C999", ShadowToast.getTextOfLatestToast());
        assertFalse(swOnOff.isChecked());
        assertEquals(context.getString(R.string.off_duty), ((TextView) activity.findViewById(R.id.tvOnOffDuty)).getText().toString());
        // The server's work status stays 0, matching the unchanged switch and label.
        assertEquals(0, server.workStatus("U1001"));
    }
}
