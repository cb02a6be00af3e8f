// Stand-in for the Recip-e request for a patient's open prescriptions.
package be.recipe.services.prescriber;

public class ListOpenRidsParam {

    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
