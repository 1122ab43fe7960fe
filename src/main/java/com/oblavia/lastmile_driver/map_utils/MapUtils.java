/*
 * Static location helpers. A boolean in the "MapUtils" preferences file records whether updates
 * should be requested. Both findAddress overloads go through one Geocoder lookup for at most one
 * result. Two text helpers format a position and a timestamped title, and navigateToMap launches
 * navigation.
 */
package com.oblavia.lastmile_driver.map_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Location helpers: the tracking flag, reverse geocoding, notification texts and navigation. */
public class MapUtils {
    private static final String PREF_NAME = "MapUtils";
    private static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    /** Whether the tracking service should be receiving location updates. */
    public static boolean requestingLocationUpdates(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates).apply();
    }

    /** Up to one address for the position; null when the geocoder fails. */
    public static List<Address> findAddress(Context context, LatLng latLng) {
        return findAddress(context, latLng.latitude, latLng.longitude);
    }

    public static List<Address> findAddress(Context context, Location location) {
        return findAddress(context, location.getLatitude(), location.getLongitude());
    }

    private static List<Address> findAddress(Context context, double latitude, double longitude) {
        try {
            // Uses the default locale, so the address language follows whatever
            // LocalHelper.setLocale last made the default.
            return new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** "(latitude, longitude)", or "Unknown location" for null. */
    public static String getLocationText(Location location) {
        return location == null ? "Unknown location" :
                "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    /**
     * context is not used; the title uses the default locale's date-time format at the moment of
     * the call.
     */
    public static String getLocationTitle(Context context) {
        return "Location Updated: " + DateFormat.getDateTimeInstance().format(new Date());
    }

    /** Starts turn-by-turn navigation to the position in Google Maps, or any map app when Maps is missing. */
    public static void navigateToMap(Activity activity, LatLng latLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude));
        // Pinning the package makes the google.navigation scheme open driving directions in Maps
        // directly.
        intent.setPackage("com.google.android.apps.maps");
        // When Maps is missing the pinned intent resolves to nothing, so a plain geo: URI for the
        // same point lets any map app handle it; if none can, startActivity throws
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude
                    + "?q=" + latLng.latitude + "," + latLng.longitude));
        }
        activity.startActivity(intent);
    }
}
