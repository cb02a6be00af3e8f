// Stand-in for the eHealth hub (v3) service: transactions kept in memory per patient, each given a LOCAL id.
package be.ehealth.businessconnector.hubv3.session;

import be.fgov.ehealth.hubservices.core.v3.GetTransactionListRequest;
import be.fgov.ehealth.hubservices.core.v3.GetTransactionListResponse;
import be.fgov.ehealth.hubservices.core.v3.PutTransactionRequest;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HubService {

    private final Map<String, List<TransactionType>> transactions = new HashMap<>();
    private long lastId;

    public synchronized void putTransaction(PutTransactionRequest request) {
        for (FolderType folder : request.getKmehrmessage().getFolders()) {
            for (TransactionType transaction : folder.getTransactions()) {
                IDKMEHR id = new IDKMEHR();
                id.setS(IDKMEHRschemes.LOCAL);
                id.setSV("1.0");
                id.setValue(String.valueOf(++lastId));
                transaction.getIds().add(0, id);
                transactions.computeIfAbsent(folder.getPatient().getIds().get(0).getValue(), p -> new ArrayList<>()).add(transaction);
            }
        }
    }

    public synchronized GetTransactionListResponse getTransactionList(GetTransactionListRequest request) {
        GetTransactionListResponse response = new GetTransactionListResponse();
        // Only the patient's first id is read here; any other selection in the request is ignored,
        // so every stored transaction of that patient comes back.
        response.getTransactions().addAll(transactions.getOrDefault(request.getPatient().getIds().get(0).getValue(), new ArrayList<>()));
        return response;
    }
}
