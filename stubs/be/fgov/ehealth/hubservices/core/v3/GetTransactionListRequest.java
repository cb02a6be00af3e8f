// Stand-in for the hub's request for the list of a patient's transactions.
package be.fgov.ehealth.hubservices.core.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetTransactionListRequest {

    protected PatientIdType patient;

    public PatientIdType getPatient() {
        return patient;
    }

    public void setPatient(PatientIdType value) {
        this.patient = value;
    }
}
