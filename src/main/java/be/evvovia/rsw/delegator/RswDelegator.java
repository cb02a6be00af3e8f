/*
 * Forwards an RSW request to the service: when a transaction type is present it first stores a
 * transaction, then in every case fetches and returns the transaction list for the same request.
 */
package be.evvovia.rsw.delegator;

import be.evvovia.rsw.model.RswTransactionRequest;
import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.rsw.service.impl.RswServiceImpl;
import be.evvovia.utils.unification.Delegator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class RswDelegator extends Delegator<RswTransactionRequest, List<RswTransactionResponse>> {

    private final RswServiceImpl rswService;

    @Inject
    public RswDelegator(RswServiceImpl rswService) {
        this.rswService = rswService;
    }

    @Override
    public List<RswTransactionResponse> delegate(RswTransactionRequest rswTransactionRequest) {
        // A null type skips the write entirely; otherwise the put runs first, so the read follows
        // it within the same call.
        if (rswTransactionRequest.getTransactionType() != null) {
            rswService.putTransaction(rswTransactionRequest);
        }
        return rswService.getTransactions(rswTransactionRequest);
    }
}
