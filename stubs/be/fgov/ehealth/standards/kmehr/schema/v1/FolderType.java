// Stand-in for the KMEHR folder: its transactions.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class FolderType {

    @XmlElement(name = "transaction")
    protected List<TransactionType> transactions;

    public List<TransactionType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return this.transactions;
    }
}
