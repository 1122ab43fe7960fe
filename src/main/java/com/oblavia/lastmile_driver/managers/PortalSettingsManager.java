package com.oblavia.lastmile_driver.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.model.PortalSettings;

/** The client's portal settings, kept as JSON in SharedPreferences. */
public class PortalSettingsManager {
    private static final String PREF_NAME = "PortalSettingsManager";
    private static final String PORTAL_SETTINGS = "PortalSettings";

    /** The stored settings, or null when none are stored. */
    public static PortalSettings getPortalSettings(Context context) {
        String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(PORTAL_SETTINGS, null);
        return json == null ? null : new Gson().fromJson(json, PortalSettings.class);
    }

    /** Stores the settings; null removes them. */
    public static void savePortalSettings(Context context, PortalSettings portalSettings) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        if (portalSettings == null) {
            editor.remove(PORTAL_SETTINGS);
        } else {
            editor.putString(PORTAL_SETTINGS, new Gson().toJson(portalSettings));
        }
        editor.apply();
    }
}
