// Stand-in for the hub's answer with a patient's transactions (as KMEHR transactions, without their items).
package be.fgov.ehealth.hubservices.core.v3;

import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetTransactionListResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetTransactionListResponse {

    @XmlElement(name = "transaction", namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1")
    protected List<TransactionType> transactions;

    public List<TransactionType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return this.transactions;
    }
}
