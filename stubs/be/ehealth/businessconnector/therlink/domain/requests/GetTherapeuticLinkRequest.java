// Stand-in for the therapeutic-link connector's request for the links of a patient.
package be.ehealth.businessconnector.therlink.domain.requests;

public class GetTherapeuticLinkRequest {

    private final String patientInss;

    public GetTherapeuticLinkRequest(String patientInss) {
        this.patientInss = patientInss;
    }

    public String getPatientInss() {
        return patientInss;
    }
}
