package com.oblavia.lastmile_driver.model;

/** The photo proof setting, with the photo source the driver may use. */
public class PhotoProof extends ProofSetting {
    private int SourceType;

    public int getSourceType() { return SourceType; }
}
