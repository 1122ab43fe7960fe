/*
 * Wraps one model name, which callers read through getName.
 */
package com.oblavia.lastmile_driver.model;

/** A vehicle's model. */
public class VehicleModel {
    private String Name;

    public String getName() { return Name; }
}
