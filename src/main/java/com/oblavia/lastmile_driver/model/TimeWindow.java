package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** The time window a task or route point is due in. */
public class TimeWindow {
    private String Name;

    public static String convertObjectToString(TimeWindow timeWindow) {
        return timeWindow == null ? null : new Gson().toJson(timeWindow);
    }

    public static TimeWindow convertStringToObject(String value) {
        return value == null ? null : new Gson().fromJson(value, TimeWindow.class);
    }

    public String getName() { return Name; }
}
