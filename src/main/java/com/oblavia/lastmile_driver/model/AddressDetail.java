/*
 * Holds a delivery address and its coordinates, with static helpers that convert it to and from
 * JSON text through Gson. Both helpers return null for null input, so a missing value stays null
 * and never becomes the text "null".
 */
package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** Where a route point was delivered. */
public class AddressDetail {
    private String Address;
    private double Latitude;
    private double Longitude;

    public AddressDetail() {
    }

    public static String convertObjectToString(AddressDetail addressDetail) {
        return addressDetail == null ? null : new Gson().toJson(addressDetail);
    }

    public static AddressDetail convertStringToObject(String value) {
        return value == null ? null : new Gson().fromJson(value, AddressDetail.class);
    }

    public void setAddress(String address) { Address = address; }
    public void setLatitude(double latitude) { Latitude = latitude; }
    public void setLongitude(double longitude) { Longitude = longitude; }
}
