package com.oblavia.lastmile_driver.model;

/** The group a vehicle belongs to. */
public class VehicleGroup {
    private String Name;

    public String getName() { return Name; }
}
