package com.oblavia.lastmile_driver.model;

/** A delivery mode offered by the server; shown by its name. */
public class DeliveryMode {
    private int Mode;
    private String Name;

    @Override
    public String toString() {
        return Name;
    }
}
