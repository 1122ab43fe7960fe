package com.oblavia.lastmile_driver.model;

import androidx.databinding.BaseObservable;

/** The vehicle's registration document; observed as a whole by the vehicle details binding. */
public class Registration extends BaseObservable {
    private String ReferenceNo;
    private String StartDate;
    private String ExpiryDate;
    private Attachment Attachment;

    public String getReferenceNo() { return ReferenceNo; }
    public String getStartDate() { return StartDate; }
    public String getExpiryDate() { return ExpiryDate; }
    public Attachment getAttachment() { return Attachment; }
}
