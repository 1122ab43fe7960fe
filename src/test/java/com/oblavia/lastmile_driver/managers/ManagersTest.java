package com.oblavia.lastmile_driver.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The managers keep what they are given in SharedPreferences and answer it back on later reads. */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noLoginStoredGivesEmptyUserInfo() {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        assertNotNull(userInfo);
        assertNull(userInfo.getAccess_token());
        assertNull(userInfo.getClientID());
        assertNull(UserInfoManager.getDriverDetails(context));
        assertNull(PortalSettingsManager.getPortalSettings(context));
        assertEquals(-1, TripRunningPreference.getRunningTrip(context));
        assertFalse(SettingManager.isLiveTrackingEnabled(context));
    }

    @Test
    public void loginDriverAndPortalSettingsAreKept() {
        UserInfo login = new Gson().fromJson(
                "{\"access_token\":\"tok-1\",\"UserId\":\"u1\",\"ClientID\":\"c1\",\"PartnerID\":\"p1\",\"DisplayName\":\"Dana\",\"SubscriptionType\":11}",
                UserInfo.class);
        UserInfoManager.setLoginDetails(login, context);
        UserInfoManager.setDriverDetails(new Gson().fromJson("{\"MobileNo\":\"0501234567\"}", Driver.class), context);
        PortalSettings settings = new Gson().fromJson(
                "{\"TelematicsMode\":1,\"DataPacketCollectionFrequency\":10,\"DataPacketSendingFrequency\":60}",
                PortalSettings.class);
        settings.setOfflineMode(true);
        PortalSettingsManager.savePortalSettings(context, settings);

        UserInfo read = UserInfoManager.GetLoginDetails(context);
        assertNotSame(login, read);
        assertEquals("tok-1", read.getAccess_token());
        assertEquals("u1", read.getUserId());
        assertEquals("c1", read.getClientID());
        assertEquals("p1", read.getPartnerID());
        assertEquals("Dana", read.getDisplayName());
        assertEquals(11, read.getSubscriptionType());
        assertEquals("0501234567", UserInfoManager.getDriverDetails(context).getMobileNo());
        PortalSettings readSettings = PortalSettingsManager.getPortalSettings(context);
        assertEquals(1, readSettings.getTelematicsMode());
        assertEquals(10, readSettings.getDataPacketCollectionFrequency());
        assertEquals(60, readSettings.getDataPacketSendingFrequency());
        assertTrue(readSettings.isOfflineMode());

        // Logging out clears the login only.
        UserInfoManager.setLoginDetails(null, context);
        assertNull(UserInfoManager.GetLoginDetails(context).getAccess_token());
        assertNotNull(UserInfoManager.getDriverDetails(context));
    }
}
