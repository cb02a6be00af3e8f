// Stand-in for the KMEHR folder: its patient and transactions.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class FolderType {

    protected PersonType patient;
    @XmlElement(name = "transaction")
    protected List<TransactionType> transactions;

    public PersonType getPatient() {
        return patient;
    }

    public void setPatient(PersonType value) {
        this.patient = value;
    }

    public List<TransactionType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return this.transactions;
    }
}
