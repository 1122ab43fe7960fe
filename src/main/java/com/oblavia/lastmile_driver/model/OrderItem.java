package com.oblavia.lastmile_driver.model;

/** One item of an order. */
public class OrderItem {
    private String ImageURL;

    public String getImageURL() { return ImageURL; }
}
