package com.oblavia.lastmile_driver.model;

/** Engine and chassis numbers of a vehicle. */
public class AdditionalInfo {
    private String EngineNumber;
    private String ChassisNumber;

    public String getEngineNumber() { return EngineNumber; }
    public String getChassisNumber() { return ChassisNumber; }
}
