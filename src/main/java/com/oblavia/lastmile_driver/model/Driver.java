package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** The signed-in driver. */
public class Driver {
    private String Name;
    private String MobileNo;
    private Attachment Photo;

    public static String convertDriverToString(Driver driver) {
        return driver == null ? null : new Gson().toJson(driver);
    }

    public static Driver convertStringToDriver(String value) {
        return value == null ? null : new Gson().fromJson(value, Driver.class);
    }

    public String getName() { return Name; }
    public String getMobileNo() { return MobileNo; }
    public Attachment getPhoto() { return Photo; }
}
