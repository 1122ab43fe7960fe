/*
 * Gson-filled order; OrderItems is null, not empty, when the JSON lacks that key, and PaymentMode
 * is the only field the app can overwrite.
 */
package com.oblavia.lastmile_driver.model;

import java.util.List;

/** The order delivered at a route point. */
public class Order {
    private String OrderID;
    private List<OrderItem> OrderItems;
    private String PaymentMode;

    public String getOrderID() { return OrderID; }
    public List<OrderItem> getOrderItems() { return OrderItems; }
    public String getPaymentMode() { return PaymentMode; }
    public void setPaymentMode(String paymentMode) { PaymentMode = paymentMode; }
}
