/*
 * Read-only holder filled by Gson, which matches each field name, case included, to a JSON key;
 * the dates stay as the server's strings and are never parsed here.
 */
package com.oblavia.lastmile_driver.model;

/** The vehicle's insurance document. */
public class Insurance {
    private String ReferenceNo;
    private String StartDate;
    private String ExpiryDate;
    private Attachment Attachment;

    public String getReferenceNo() { return ReferenceNo; }
    public String getStartDate() { return StartDate; }
    public String getExpiryDate() { return ExpiryDate; }
    public Attachment getAttachment() { return Attachment; }
}
