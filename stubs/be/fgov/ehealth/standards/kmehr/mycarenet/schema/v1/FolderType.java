// Stand-in for the KMEHR schema type FolderType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the library class, this stub has no getPatient(); only setPatient stores it.
 */
public class FolderType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    protected PersonType patient;
    @XmlElement(name = "transaction")
    protected List<TransactionType> transactions;

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public void setPatient(PersonType patient) {
        this.patient = patient;
    }

    public List<TransactionType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return transactions;
    }
}
