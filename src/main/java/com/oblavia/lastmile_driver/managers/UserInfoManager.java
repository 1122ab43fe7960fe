package com.oblavia.lastmile_driver.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.model.Contact;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.model.Vehicle;

/** The logged-in user, the remembered credentials, the driver and the vehicle, kept as JSON in SharedPreferences. */
public class UserInfoManager {
    private static final String PREF_NAME = "UserInfoManager";
    private static final String LOGIN_DETAILS = "LoginDetails";
    private static final String USER_NAME_PASSWORD = "UserNamePassword";
    private static final String CONTACT_DETAILS = "ContactDetails";
    private static final String VEHICLE_DETAILS = "VehicleDetails";
    private static final String DRIVER_DETAILS = "DriverDetails";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Stores obj as JSON under key, or removes the key when obj is null. */
    private static void put(Context context, String key, Object obj) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (obj == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(obj));
        }
        editor.apply();
    }

    private static <T> T get(Context context, String key, Class<T> type) {
        String json = getPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** The stored login; an empty UserInfo when nobody is logged in, never null. */
    public static UserInfo GetLoginDetails(Context context) {
        UserInfo userInfo = get(context, LOGIN_DETAILS, UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /** Stores the login; null clears it. */
    public static void setLoginDetails(UserInfo userInfo, Context context) {
        put(context, LOGIN_DETAILS, userInfo);
    }

    /** The remembered user name and password, or null. */
    public static UserInfo getUserNamePassword(Context context) {
        return get(context, USER_NAME_PASSWORD, UserInfo.class);
    }

    /** Remembers the user name and password; null forgets them. */
    public static void putUserNamePassword(UserInfo userInfo, Context context) {
        put(context, USER_NAME_PASSWORD, userInfo);
    }

    public static void setContactDetails(Contact contact, Context context) {
        put(context, CONTACT_DETAILS, contact);
    }

    public static void setVehicleDetails(Vehicle vehicle, Context context) {
        put(context, VEHICLE_DETAILS, vehicle);
    }

    /** The assigned vehicle stored at login, or null. */
    public static Vehicle getVehicleDetails(Context context) {
        return get(context, VEHICLE_DETAILS, Vehicle.class);
    }

    public static void setDriverDetails(Driver driver, Context context) {
        put(context, DRIVER_DETAILS, driver);
    }

    /** The driver stored at login, or null. */
    public static Driver getDriverDetails(Context context) {
        return get(context, DRIVER_DETAILS, Driver.class);
    }

    /** The Firebase token LoginActivity stores, or null. */
    public static String getFCMToken(Context context) {
        return context.getSharedPreferences(context.getString(R.string.FCM_PREF), Context.MODE_PRIVATE)
                .getString(context.getString(R.string.FCM_TOKEN), null);
    }
}
