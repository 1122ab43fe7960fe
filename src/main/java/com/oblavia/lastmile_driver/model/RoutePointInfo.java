/*
 * Pairs a stop's contact and order and converts the pair to and from JSON text; null stays null in
 * both directions, and each parse builds new objects.
 */
package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** The contact and order of a route point. */
public class RoutePointInfo {
    private Contact Contact;
    private Order Order;

    public static String convertObjectToString(RoutePointInfo routePointInfo) {
        return routePointInfo == null ? null : new Gson().toJson(routePointInfo);
    }

    public static RoutePointInfo convertStringToObject(String value) {
        return value == null ? null : new Gson().fromJson(value, RoutePointInfo.class);
    }

    public Contact getContact() { return Contact; }
    public Order getOrder() { return Order; }
}
