package com.oblavia.lastmile_driver.enums;

/** Trip states stored by TripRunningPreference. */
public class TripStatusEnum {
    public static final int Running = 1;
}
