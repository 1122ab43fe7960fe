/*
 * Opens the profile screen as a logged-in driver1, drives the change-password dialog and checks
 * the outcome on FleetServer and in the stored login. logInFully stores the password with the
 * login, so the stored copy can be compared after the change.
 */
package com.oblavia.lastmile_driver.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.dialogs.ChangePasswordDialog;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.main.MainActivityTest;
import com.oblavia.lastmile_driver.managers.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password from the profile screen, checked through the stand-in's Token. */
@RunWith(RobolectricTestRunner.class)
public class DriverProfileFragmentTest extends TestSupport {

    @Test
    public void changePasswordRefusesEmptyThenChangesItOnServer() throws Exception {
        logInFully();
        MainActivity activity = MainActivityTest.openMenu(R.id.menuChangePassword);
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        activity.findViewById(R.id.btnChangePassword).performClick();
        // Runs the dialog fragment's pending commit, so its view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = profile.getChildFragmentManager().findFragmentByTag(ChangePasswordDialog.class.getName()).requireView();

        ((EditText) dialog.findViewById(R.id.etOldPassword)).setText("Pass@123");
        // Only the old password is filled, so the check fails on the main thread and the toast is
        // there without waiting. The server password stays Pass@123.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(context.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        assertEquals("Pass@123", server.password("driver1"));

        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("New@789");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // This submit goes to the server, so the test waits for the toast that carries the
        // server's answer.
        waitFor(() -> "Password of driver1 changed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Password of driver1 changed.", ShadowToast.getTextOfLatestToast());
        // server.login gives null for a wrong pair, so these two checks show that the new password
        // works and the old one no longer does.
        assertNotNull(server.login("driver1", "New@789"));
        assertNull(server.login("driver1", "Pass@123"));
        assertEquals("New@789", UserInfoManager.GetLoginDetails(context).getPassword());
    }
}
