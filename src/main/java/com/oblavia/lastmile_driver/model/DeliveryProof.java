/*
 * Gson-filled holder that nests one proof setting per kind of proof; each getter returns the
 * nested object as parsed, or null when the JSON omits its key, so callers chaining into isEnabled
 * or isRequired must check for null first.
 */
package com.oblavia.lastmile_driver.model;

/** Which proofs of delivery the portal asks for when a route point is completed. */
public class DeliveryProof {
    private DeliveryModeProof DeliveryMode;
    private PhotoProof PhotoProof;
    private ProofSetting DeliveryTimestamp;
    private ProofSetting DriverLocationProof;
    private ProofSetting SignatureProof;
    private ProofSetting NoteProof;

    public DeliveryModeProof getDeliveryMode() { return DeliveryMode; }
    public PhotoProof getPhotoProof() { return PhotoProof; }
    public ProofSetting getDeliveryTimestamp() { return DeliveryTimestamp; }
    public ProofSetting getDriverLocationProof() { return DriverLocationProof; }
    public ProofSetting getSignatureProof() { return SignatureProof; }
    public ProofSetting getNoteProof() { return NoteProof; }
}
