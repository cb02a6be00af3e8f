// Stand-in for the Recip-e module's prescription to create: the patient and the KMEHR message, then the RID given.
package be.business.connector.recipe.prescriber.dto;

public class CreatePrescriptionDTO {

    private final String patientId;
    private final byte[] prescription;
    private String rid;

    /**
     * Only patient and message are kept; the module's DTO keeps every argument.
     */
    public CreatePrescriptionDTO(int sequenceNumber, boolean feedbackRequested, String patientId, byte[] prescription,
            String prescriptionType, String visibility) {
        this.patientId = patientId;
        this.prescription = prescription;
    }

    public String getPatientId() {
        return patientId;
    }

    public byte[] getPrescription() {
        return prescription;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
