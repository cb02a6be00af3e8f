// Stand-in for the therapeutic-link connector's request to revoke the link between a patient and a care party.
package be.ehealth.businessconnector.therlink.domain.requests;

import be.ehealth.businessconnector.therlink.domain.HcParty;

public class RevokeTherapeuticLinkRequest {

    private final String patientInss;
    private final HcParty hcParty;

    public RevokeTherapeuticLinkRequest(String patientInss, HcParty hcParty) {
        this.patientInss = patientInss;
        this.hcParty = hcParty;
    }

    public String getPatientInss() {
        return patientInss;
    }

    public HcParty getHcParty() {
        return hcParty;
    }
}
