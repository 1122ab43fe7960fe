/*
 * Maps a numeric fuel type code from the server to a display name.
 */
package com.oblavia.lastmile_driver.helpers;

/** Names for the server's code values. */
public class DataManagers {

    public static String getFuelLevel(int fuelType) {
        switch (fuelType) {
            case 1:
                return "Petrol";
            case 2:
                return "Diesel";
            case 3:
                return "CNG";
            case 4:
                return "Electric";
            // Any code outside 1 to 4, 0 included, shows as " - ".
            default:
                return " - ";
        }
    }
}
