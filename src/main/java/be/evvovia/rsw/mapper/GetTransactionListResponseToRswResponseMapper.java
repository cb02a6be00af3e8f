package be.evvovia.rsw.mapper;

import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.hubservices.core.v3.GetTransactionListResponse;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class GetTransactionListResponseToRswResponseMapper implements Mapper<GetTransactionListResponse, List<RswTransactionResponse>> {

    @Inject
    public GetTransactionListResponseToRswResponseMapper() {
    }

    @Override
    public List<RswTransactionResponse> map(GetTransactionListResponse response) {
        List<RswTransactionResponse> transactions = new ArrayList<>();
        for (TransactionType transaction : response.getTransactions()) {
            HcpartyType author = transaction.getAuthor().getHcparties().get(0);
            String nihii = author.getIds().stream().filter(id -> id.getS() == IDHCPARTYschemes.ID_HCPARTY).findFirst().map(id -> id.getValue()).orElse("");
            transactions.add(new RswTransactionResponse(transaction.getIds().get(0).getValue(), transaction.getCds().get(0).getValue(),
                    transaction.getDate().toDate(), nihii, author.getFamilyname(), author.getFirstname()));
        }
        return transactions;
    }
}
