/*
 * Static accessors over the "SettingManager" preferences file. It holds two switches, live
 * tracking and NFC reading, which are false until set, plus the address and position of the last
 * tracked fix. Each setter writes with apply, so later reads see the value at once while the disk
 * write finishes in the background.
 */
package com.oblavia.lastmile_driver.managers;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's settings and the last tracked position, kept in SharedPreferences. */
public class SettingManager {
    private static final String PREF_NAME = "SettingManager";
    private static final String LIVE_TRACKING = "LiveTracking";
    private static final String NFC_READ = "NfcRead";
    private static final String ADDRESS = "Address";
    private static final String LAT_LONG = "LatLong";

    /**
     * Every accessor opens this same private file, so all keys in this class share one store.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLiveTrackingEnabled(Context context) {
        return getPreferences(context).getBoolean(LIVE_TRACKING, false);
    }

    public static void setLiveTrackingEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(LIVE_TRACKING, enabled).apply();
    }

    public static boolean isNfcReadEnabled(Context context) {
        return getPreferences(context).getBoolean(NFC_READ, false);
    }

    public static void setNfcReadEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(NFC_READ, enabled).apply();
    }

    /** The address of the last tracked fix. */
    public static void setAddress(Context context, String address) {
        getPreferences(context).edit().putString(ADDRESS, address).apply();
    }

    /** The last tracked fix as "latitude,longitude". */
    public static void setLatLong(Context context, String latLong) {
        // Stored as given; nothing in this class checks the format, and it has no getter for this
        // key.
        getPreferences(context).edit().putString(LAT_LONG, latLong).apply();
    }
}
