package be.evvovia.rsw.mapper;

import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.rsw.model.impl.RswTransactionResponseImpl;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.hubservices.core.v3.GetTransactionListResponse;
import be.fgov.ehealth.hubservices.core.v3.TransactionSummaryType;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;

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
        for (TransactionSummaryType summary : response.getTransactions()) {
            HcpartyType author = summary.getAuthor().getHcparties().get(0);
            transactions.add(RswTransactionResponseImpl.newBuilder()
                    .id(getLocalId(summary.getIds()))
                    .type(summary.getCds().get(0).getValue())
                    .date(summary.getDate().toDate())
                    .authorNihii(getNihii(author.getIds()))
                    .authorLastName(author.getFamilyname())
                    .authorFirstName(author.getFirstname())
                    .build());
        }
        return transactions;
    }

    private String getLocalId(List<IDKMEHR> ids) {
        for (IDKMEHR id : ids) {
            if (id.getS() == IDKMEHRschemes.LOCAL) {
                return id.getValue();
            }
        }
        return "";
    }

    private String getNihii(List<IDHCPARTY> ids) {
        for (IDHCPARTY id : ids) {
            if (id.getS() == IDHCPARTYschemes.ID_HCPARTY) {
                return id.getValue();
            }
        }
        return "";
    }
}
