// Stand-in for the hub's request for the list of a patient's transactions.
package be.fgov.ehealth.hubservices.core.v3;

public class GetTransactionListRequest {

    protected PatientIdType patient;

    public PatientIdType getPatient() {
        return patient;
    }

    public void setPatient(PatientIdType value) {
        this.patient = value;
    }
}
