/*
 * Drives ApiCallWrapper's static calls against FleetServer and reads the server's stored data back
 * to see what arrived. The shared listener writes each answer into result, and waitFor spins the
 * looper until it is set.
 */
package com.oblavia.lastmile_driver.apiServices.apiWrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.apiServices.ResponseListener;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.LocationRecord;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The client's calls reach the stand-in with the stored login's token; without one they are refused. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallWrapperTest extends TestSupport {
    /**
     * A one-element array lets the anonymous listener write to it; JUnit makes a fresh instance
     * for each test, so it starts null.
     */
    private final String[] result = new String[1];
    private final ResponseListener<FleetrootResponse> listener = new ResponseListener<FleetrootResponse>() {
        @Override
        public void onResponse(FleetrootResponse response) {
            result[0] = "valid " + response.isValid();
        }

        @Override
        public void onError(String errorMessage) {
            result[0] = "error " + errorMessage;
        }
    };

    @Test
    public void callsCarryTheStoredToken() throws Exception {
        logIn();
        // The route point comes from the server's own task T5001, so the update names a point the
        // server knows.
        Task task = new Gson().fromJson(server.task("T5001"), Task.class);
        RoutePoint point = task.getRoutePoints().get(0);
        point.setRoutePointStatus(1);
        point.setDriverNote("At the gate");
        ApiCallWrapper.updateRoutePoint(context, point, "T5001", listener);
        waitFor(() -> result[0] != null);
        assertEquals("valid true", result[0]);
        // Reading T5001 again shows that the status and note were saved, not just answered as
        // valid.
        JsonElement stored = server.task("T5001").getAsJsonArray("routePoints").get(0);
        assertEquals(1, stored.getAsJsonObject().get("RoutePointStatus").getAsInt());
        assertEquals("At the gate", stored.getAsJsonObject().get("driverNote").getAsString());

        LocationRecord record = new LocationRecord();
        record.setIMEINo("+4915112340001");
        record.setLatitude(52.52);
        // Cleared so that waitFor waits for the location answer instead of returning at once on
        // the route point answer.
        result[0] = null;
        ApiCallWrapper.InsertLocationData(context, new ArrayList<>(Collections.singletonList(record)), listener);
        waitFor(() -> result[0] != null);
        assertEquals("valid true", result[0]);
        assertEquals(1, server.locationRecords().size());
        assertEquals(52.52, server.locationRecords().get(0).get("Latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void withoutLoginTheServerRefuses() throws Exception {
        // There is no logIn here, so no token is stored; the call must end in onError and the
        // server must keep no record.
        ApiCallWrapper.InsertLocationData(context, new ArrayList<>(Collections.singletonList(new LocationRecord())), listener);
        waitFor(() -> result[0] != null);
        assertTrue(result[0], result[0].startsWith("error"));
        assertTrue(server.locationRecords().isEmpty());
    }
}
