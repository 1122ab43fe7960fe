package com.oblavia.lastmile_driver.model;

/** The server's answer to a write: IsValid, and Message on failure. */
public class FleetrootResponse {
    private boolean IsValid;
    private String Message;

    public boolean isValid() { return IsValid; }
    public String getMessage() { return Message; }
}
