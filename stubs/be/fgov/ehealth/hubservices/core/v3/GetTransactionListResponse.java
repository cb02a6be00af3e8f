// Stand-in for the hub's answer with a patient's transactions as KMEHR transactions.
package be.fgov.ehealth.hubservices.core.v3;

import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;

public class GetTransactionListResponse {

    protected List<TransactionType> transactions;

    public List<TransactionType> getTransactions() {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        return this.transactions;
    }
}
