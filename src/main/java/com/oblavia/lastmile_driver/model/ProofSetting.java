package com.oblavia.lastmile_driver.model;

/** One proof-of-delivery setting: whether it is offered and whether it is required. */
public class ProofSetting {
    private boolean IsEnabled;
    private boolean IsRequired;

    public boolean isEnabled() { return IsEnabled; }
    public boolean isRequired() { return IsRequired; }
}
