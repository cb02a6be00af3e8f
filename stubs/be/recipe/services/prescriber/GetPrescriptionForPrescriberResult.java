// Stand-in for the Recip-e answer holding a prescription's KMEHR message.
package be.recipe.services.prescriber;

public class GetPrescriptionForPrescriberResult {

    private final byte[] prescription;

    public GetPrescriptionForPrescriberResult(byte[] prescription) {
        this.prescription = prescription;
    }

    public byte[] getPrescription() {
        return prescription;
    }
}
