// Stand-in for the message services selection of the transactions to retrieve.
package be.fgov.ehealth.messageservices.core.v1;

public class SelectRetrieveTransaction {

    protected PatientType patient;
    protected TransactionType transaction;

    public PatientType getPatient() {
        return patient;
    }

    public void setPatient(PatientType value) {
        this.patient = value;
    }

    public TransactionType getTransaction() {
        return transaction;
    }

    public void setTransaction(TransactionType value) {
        this.transaction = value;
    }
}
