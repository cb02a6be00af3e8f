// Stand-in for the eHealth hub (v3) service: the transactions put are kept in memory per patient (the first id of the
// folder's patient), each with a LOCAL id the hub gives it, and listed without their items.
package be.ehealth.businessconnector.hubv3.session;

import be.fgov.ehealth.hubservices.core.v3.GetTransactionListRequest;
import be.fgov.ehealth.hubservices.core.v3.GetTransactionListResponse;
import be.fgov.ehealth.hubservices.core.v3.PutTransactionRequest;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HubService {

    private final Map<String, List<TransactionType>> transactions = new HashMap<>();
    private long lastId;

    HubService() {
    }

    public synchronized void putTransaction(PutTransactionRequest request) {
        for (FolderType folder : request.getKmehrmessage().getFolders()) {
            String patient = folder.getPatient().getIds().get(0).getValue();
            for (TransactionType transaction : folder.getTransactions()) {
                IDKMEHR id = new IDKMEHR();
                id.setS(IDKMEHRschemes.LOCAL);
                id.setSV("1.0");
                id.setValue(String.valueOf(++lastId));
                TransactionType summary = new TransactionType();
                summary.getIds().add(id);
                summary.getCds().addAll(transaction.getCds());
                summary.setDate(transaction.getDate());
                summary.setAuthor(transaction.getAuthor());
                transactions.computeIfAbsent(patient, p -> new ArrayList<>()).add(summary);
            }
        }
    }

    public synchronized GetTransactionListResponse getTransactionList(GetTransactionListRequest request) {
        GetTransactionListResponse response = new GetTransactionListResponse();
        response.getTransactions().addAll(transactions.getOrDefault(request.getPatient().getIds().get(0).getValue(), Collections.emptyList()));
        return response;
    }
}
