/*
 * Renders RSW transactions as text, one CRLF-terminated line per transaction. Each line joins the
 * id, type, formatted date, author nihii, last name and first name with semicolons. An empty list
 * gives an empty string.
 */
package be.evvovia.rsw.mapper;

import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Mapper;

import java.util.List;
import java.util.stream.Collectors;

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
        // A null field appears as the text null, since String.join writes null elements that way.
        return transactions.stream().map(transaction -> String.join(";", transaction.getId(), transaction.getType(), KmehrUtils.formatDate(transaction.getDate()),
                transaction.getAuthorNihii(), transaction.getAuthorLastName(), transaction.getAuthorFirstName()) + "\r\n").collect(Collectors.joining());
    }
}
