package com.oblavia.lastmile_driver.model;

/** The delivery mode a route point starts with. */
public class DeliveryModeProof {
    private int Mode;

    public int getMode() { return Mode; }
}
