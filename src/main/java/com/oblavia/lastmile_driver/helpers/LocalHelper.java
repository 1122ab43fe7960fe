package com.oblavia.lastmile_driver.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.oblavia.lastmile_driver.base.BaseActivity;

import java.util.Locale;

/** The chosen language and the pending location batch, kept in SharedPreferences. */
public class LocalHelper {
    private static final String PREF_NAME = "LocalHelper";
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_LOCATION_FREQUENCY = "Selected.Location.Frequency";
    private static final String SELECTED_LOCATION_SENDING = "Selected.Location.Sending";
    private static final String SELECTED_LOCATION_LAT_LONG = "Selected.Location.LatLong";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The stored language code ("en" or "ar"); "en" when none is stored. */
    public static String getLanguage(Context context) {
        return getPreferences(context).getString(SELECTED_LANGUAGE, "en");
    }

    public static void setLocale(Context context, String language) {
        setLocale(context, language, context.getResources());
    }

    /** Stores the language and applies it to the given resources and the default locale. */
    public static void setLocale(Context context, String language, Resources resources) {
        getPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        BaseActivity.language = language;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Seconds between two collected fixes. */
    public static void setSelectedLocationFrequency(Context context, int frequency) {
        getPreferences(context).edit().putInt(SELECTED_LOCATION_FREQUENCY, frequency).apply();
    }

    public static int getSelectedLocationFrequency(Context context, int defaultValue) {
        return getPreferences(context).getInt(SELECTED_LOCATION_FREQUENCY, defaultValue);
    }

    /** Seconds between two batches sent to the server. */
    public static void setSelectedLocationSending(Context context, int sending) {
        getPreferences(context).edit().putInt(SELECTED_LOCATION_SENDING, sending).apply();
    }

    public static int getSelectedLocationSending(Context context, int defaultValue) {
        return getPreferences(context).getInt(SELECTED_LOCATION_SENDING, defaultValue);
    }

    /** The batch of fixes not yet sent, as JSON array text; "" when empty. */
    public static void setSelectedLocationLatLong(Context context, String latLong) {
        getPreferences(context).edit().putString(SELECTED_LOCATION_LAT_LONG, latLong).apply();
    }

    public static String getSelectedLocationLatLong(Context context, String defaultValue) {
        return getPreferences(context).getString(SELECTED_LOCATION_LAT_LONG, defaultValue);
    }
}
