// Stand-in for the hub's answer with the summaries of a patient's transactions.
package be.fgov.ehealth.hubservices.core.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "GetTransactionListResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetTransactionListResponse {

    @XmlElement(name = "transaction")
    protected List<TransactionSummaryType> transactions;

    public List<TransactionSummaryType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return this.transactions;
    }
}
