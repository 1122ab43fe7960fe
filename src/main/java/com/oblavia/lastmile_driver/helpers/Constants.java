package com.oblavia.lastmile_driver.helpers;

/** App-wide settings; the location intervals and telematics mode are overwritten from the portal settings. */
public class Constants {
    /** The fleet server, with a trailing slash. */
    public static String BASE_URL = "http://localhost:8080/";
    public static long FASTEST_LOCATION_INTERVAL = 10000;
    public static long LOCATION_INTERVAL = 10000;
    public static String CLIENTID;
    public static int TelematicsMode;
}
