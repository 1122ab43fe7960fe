package com.oblavia.lastmile_driver.model;

/** The task part of the portal settings. */
public class TaskConfiguration {
    private DeliveryProof DeliveryProof;
    private int MaxAttachmentAllowed;

    public DeliveryProof getDeliveryProof() { return DeliveryProof; }
    public int getMaxAttachmentAllowed() { return MaxAttachmentAllowed; }
}
