/*
 * Reuses the send-transaction reply mapping unchanged for cancellations; the only added code
 * passes the ErrorMapper to the parent constructor.
 */
package be.evvovia.eattest.mapper;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class CancelTransactionResponseToEAttestReplyMapper extends SendTransactionResponseToEAttestReplyMapper {

    @Inject
    public CancelTransactionResponseToEAttestReplyMapper(ErrorMapper errorMapper) {
        super(errorMapper);
    }
}
