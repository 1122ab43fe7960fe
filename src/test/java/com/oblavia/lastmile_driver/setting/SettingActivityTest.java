/*
 * Switches on live tracking, NFC read and offline mode in SettingActivity, then checks the two
 * SettingManager flags and the offline flag inside PortalSettings. It then builds a second
 * activity and checks that all three switches show checked from the stored values.
 */
package com.oblavia.lastmile_driver.setting;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.model.PortalSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings switches are stored and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void switchesPersist() {
        PortalSettingsManager.savePortalSettings(context, new Gson().fromJson("{\"TelematicsMode\":1}", PortalSettings.class));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One click each turns the switches on. The later true results show all three started off.
        activity.findViewById(R.id.swLiveTracking).performClick();
        activity.findViewById(R.id.swNfcRead).performClick();
        activity.findViewById(R.id.swOfflineMode).performClick();

        assertTrue(SettingManager.isLiveTrackingEnabled(context));
        assertTrue(SettingManager.isNfcReadEnabled(context));
        // Offline mode is stored inside the portal settings, not in SettingManager.
        assertTrue(PortalSettingsManager.getPortalSettings(context).isOfflineMode());
        // Created only: with live tracking on, starting would bind the tracking service.
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).create().get();
        // The new activity was only created, so its checked states come from storage alone.
        assertTrue(((CompoundButton) next.findViewById(R.id.swLiveTracking)).isChecked());
        assertTrue(((CompoundButton) next.findViewById(R.id.swNfcRead)).isChecked());
        assertTrue(((CompoundButton) next.findViewById(R.id.swOfflineMode)).isChecked());
    }
}
