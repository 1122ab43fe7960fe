/*
 * Feeds location fixes straight into LocationUpdatesService's callback, then checks what reaches
 * the server's tracking records and what stays in the pending store read by stored. setUp logs in
 * and sets the driver's mobile number, telematics mode, the frequency and sending values, live
 * tracking and a running trip. It then creates and binds the service. fixes reaches the private
 * callback by reflection and hands it n locations. The tests show that three fixes are posted as
 * one batch while fewer stay stored as a JSON array.
 */
package com.oblavia.lastmile_driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.enums.TripStatusEnum;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.managers.TripRunningPreference;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.PortalSettings;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Fixes handed to the service's LocationCallback are batched and posted to the stand-in's api/GpsTracking. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesServiceTest extends TestSupport {
    /**
     * This number is what each record carries as IMEINo.
     */
    private static final String MOBILE = "+4915112340001";
    private ServiceController<LocationUpdatesService> controller;

    @Before
    public void setUp() throws Exception {
        logIn();
        UserInfoManager.setDriverDetails(new Gson().fromJson("{\"MobileNo\":\"" + MOBILE + "\"}", Driver.class), context);
        PortalSettingsManager.savePortalSettings(context, new Gson().fromJson("{\"TelematicsMode\":1}", PortalSettings.class));
        LocalHelper.setSelectedLocationFrequency(context, 10);
        LocalHelper.setSelectedLocationSending(context, 30);
        SettingManager.setLiveTrackingEnabled(context, true);
        // A running trip lets fixes be recorded at all; noTripRunningStoresNothing sets -1 and
        // nothing is kept.
        TripRunningPreference.setRunningTrip(context, TripStatusEnum.Running);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildService(LocationUpdatesService.class).create();
        // The service is created and bound but not started; only the stop test sends it a start
        // command.
        controller.bind();
    }

    @Test
    public void threeFixesPostOneBatch() throws Exception {
        fixes(3);
        List<JsonObject> records = server.locationRecords();
        assertEquals(3, records.size());
        for (int i = 0; i < 3; i++) {
            JsonObject record = records.get(i);
            assertEquals(MOBILE, record.get("IMEINo").getAsString());
            assertEquals(52.52, record.get("Latitude").getAsDouble(), 1e-9);
            // The expected longitudes follow fixes: 13.40, 13.4008 and 13.4016, with speeds 5, 6
            // and 7.
            assertEquals(13.40 + i * 0.0008, record.get("Longitude").getAsDouble(), 1e-9);
            assertEquals(5 + i, record.get("Speed").getAsInt());
            assertTrue(record.get("IsEngineOn").getAsBoolean());
        }
        // Records 1 and 2 each follow a point to their west, so their angle is nonzero. Record 0
        // has no previous point and is not checked.
        assertNotEquals(0, records.get(1).get("Angle").getAsInt());
        assertNotEquals(0, records.get(2).get("Angle").getAsInt());
        // After a successful post the store is emptied to "".
        assertEquals("", stored());
    }

    @Test
    public void twoFixesStayStored() throws Exception {
        fixes(2);
        // Two fixes do not fill a batch, so both remain stored as a JSON array and nothing is
        // posted.
        assertEquals(2, new JSONArray(stored()).length());
        assertTrue(server.locationRecords().isEmpty());
    }

    @Test
    public void noTripRunningStoresNothing() throws Exception {
        TripRunningPreference.setRunningTrip(context, -1);
        fixes(3);
        assertEquals("", stored());
        assertTrue(server.locationRecords().isEmpty());
    }

    @Test
    public void serverErrorKeepsTheBatch() throws Exception {
        // A real login response with its token replaced makes the server reject the post, and the
        // three fixes stay stored for a later attempt.
        JsonObject expired = server.login("driver1", "Pass@123");
        expired.addProperty("access_token", "expired");
        logIn(expired);
        fixes(3);
        assertTrue(server.locationRecords().isEmpty());
        assertEquals(3, new JSONArray(stored()).length());
    }

    @Test
    public void fixBeforeTheAnswerIsNotPostedAgain() throws Exception {
        // With four fixes the server still holds exactly three records and the store ends empty,
        // so nothing is sent twice.
        fixes(4);
        assertEquals(3, server.locationRecords().size());
        assertEquals("", stored());
    }

    @Test
    public void storedRecordWithoutAddressOrClientIsPosted() throws Exception {
        // A pre-stored record has neither CurrentLocation nor ClientID. Together with two new
        // fixes it fills a batch of three, and it is posted first with both fields as empty
        // strings.
        LocalHelper.setSelectedLocationLatLong(context, "[{\"IMEINo\":\"" + MOBILE + "\",\"TimeStamp\":\"2026-01-05 08:00:00\","
                + "\"Latitude\":52.5,\"Longitude\":13.3,\"Angle\":0,\"Speed\":0,\"IsEngineOn\":true}]");
        fixes(2);
        List<JsonObject> records = server.locationRecords();
        assertEquals(3, records.size());
        assertEquals("", records.get(0).get("CurrentLocation").getAsString());
        assertEquals("", records.get(0).get("ClientID").getAsString());
    }

    @Test
    public void destroyEndsTheServiceThread() throws Exception {
        // The handler is private, so reflection is used to reach its looper's thread.
        Field field = LocationUpdatesService.class.getDeclaredField("mServiceHandler");
        field.setAccessible(true);
        Thread thread = ((Handler) field.get(controller.get())).getLooper().getThread();
        controller.unbind().destroy();
        // Allows up to 5 s for the service thread to end after destroy before checking it.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void stopActionAfterTripEndAddsEngineOffRecord() throws Exception {
        // One fix is stored, and the trip is then ended before the stop action arrives.
        fixes(1);
        TripRunningPreference.setRunningTrip(context, -1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // The notification's second action is the stop action. Its saved intent is replayed as a
        // start command, the way a tap on it would deliver it.
        Intent stop = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        controller.withIntent(stop).startCommand(0, 1);
        JSONArray batch = new JSONArray(stored());
        // The stored batch now holds the earlier fix plus one record with the engine off. Stop
        // also turns live tracking off and stops the service.
        assertEquals(2, batch.length());
        assertFalse(batch.getJSONObject(1).getBoolean("IsEngineOn"));
        assertFalse(SettingManager.isLiveTrackingEnabled(context));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    private String stored() {
        // "" is the default when nothing is stored, which is what the empty-store assertions
        // compare against.
        return LocalHelper.getSelectedLocationLatLong(context, "");
    }

    /** Hands n fixes 0.0008° (about 54 m) apart going east to the service's callback, then waits for the post. */
    private void fixes(int n) throws Exception {
        Field field = LocationUpdatesService.class.getDeclaredField("mLocationCallback");
        field.setAccessible(true);
        // The callback is private, so it is fetched by reflection from the created service.
        LocationCallback callback = (LocationCallback) field.get(controller.get());
        for (int i = 0; i < n; i++) {
            Location location = new Location("fused");
            location.setLatitude(52.52);
            location.setLongitude(13.40 + i * 0.0008);
            location.setSpeed(5 + i);
            // Each fix carries a small accuracy value and a speed that rises by 1 per fix.
            location.setAccuracy(5);
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
        // The condition is always true, so this call serves only for the waiting that waitFor
        // itself does before the results are read.
        waitFor(() -> true);
    }
}
