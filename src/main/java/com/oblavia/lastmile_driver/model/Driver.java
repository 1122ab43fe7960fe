/*
 * Holds the driver parsed from the server and turns it to and from JSON text, so a Task can carry
 * its driver inside a parcel as one string.
 */
package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** The signed-in driver. */
public class Driver {
    private String Name;
    private String MobileNo;
    private Attachment Photo;
    /** 1 on duty, 0 off duty, as the server holds it. */
    private int WorkStatus;

    /**
     * Null in gives null out, so an absent driver survives the round trip through
     * convertStringToDriver.
     */
    public static String convertDriverToString(Driver driver) {
        return driver == null ? null : new Gson().toJson(driver);
    }

    public static Driver convertStringToDriver(String value) {
        return value == null ? null : new Gson().fromJson(value, Driver.class);
    }

    public String getName() { return Name; }
    public String getMobileNo() { return MobileNo; }
    public Attachment getPhoto() { return Photo; }
    public int getWorkStatus() { return WorkStatus; }
    public void setWorkStatus(int workStatus) { WorkStatus = workStatus; }
}
