// Stand-in for the therapeutic-link connector's link: a patient (INSS), a care party and the start date.
package be.ehealth.businessconnector.therlink.domain;

import java.util.Date;

public class TherapeuticLink {

    private final String patientInss;
    private final HcParty hcParty;
    private final Date startDate;

    public TherapeuticLink(String patientInss, HcParty hcParty, Date startDate) {
        this.patientInss = patientInss;
        this.hcParty = hcParty;
        this.startDate = startDate;
    }

    public String getPatientInss() {
        return patientInss;
    }

    public HcParty getHcParty() {
        return hcParty;
    }

    public Date getStartDate() {
        return startDate;
    }
}
