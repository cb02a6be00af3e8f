package be.evvovia.rsw.mapper;

import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.utils.KmerhUtils;
import be.evvovia.utils.unification.Mapper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class RswTransactionsResponseToCsvMapper implements Mapper<List<RswTransactionResponse>, String> {

    @Inject
    public RswTransactionsResponseToCsvMapper() {
    }

    @Override
    public String map(List<RswTransactionResponse> transactions) {
        StringBuilder sb = new StringBuilder();
        for (RswTransactionResponse transaction : transactions) {
            sb.append(transaction.getId()).append(';').append(transaction.getType()).append(';').append(KmerhUtils.formatDate(transaction.getDate()))
                    .append(';').append(transaction.getAuthorNihii()).append(';').append(transaction.getAuthorLastName()).append(';')
                    .append(transaction.getAuthorFirstName()).append("\r\n");
        }
        return sb.toString();
    }
}
