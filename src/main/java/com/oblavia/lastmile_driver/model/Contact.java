package com.oblavia.lastmile_driver.model;

/** A contact person of a route point or of the client. */
public class Contact {
    private String Name;
    private String Note;
    private String MobileNo;
    private String OrderID;

    public String getName() { return Name; }
    public String getNote() { return Note; }
    public String getMobileNo() { return MobileNo; }
    public String getOrderID() { return OrderID; }
}
