package be.evvovia.rsw.service;

import be.evvovia.rsw.model.RswTransactionRequest;
import be.evvovia.rsw.model.RswTransactionResponse;

import java.util.List;

public interface RswService {
    List<RswTransactionResponse> getTransactions(RswTransactionRequest rswTransactionRequest);

    void putTransaction(RswTransactionRequest rswTransactionRequest);
}
