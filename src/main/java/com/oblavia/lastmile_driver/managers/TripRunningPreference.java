/*
 * Keeps one int in its own preferences file that records the trip state.
 */
package com.oblavia.lastmile_driver.managers;

import android.content.Context;

/** Whether a trip is running (TripStatusEnum.Running) or not (-1). */
public class TripRunningPreference {
    private static final String PREF_NAME = "TripRunningPreference";
    private static final String RUNNING_TRIP = "RunningTrip";

    public static int getRunningTrip(Context context) {
        // -1 means nothing was ever stored, as on a fresh install; any stored value, such as
        // TripStatusEnum.Running (1), comes back unchanged.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(RUNNING_TRIP, -1);
    }

    public static void setRunningTrip(Context context, int status) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(RUNNING_TRIP, status).apply();
    }
}
