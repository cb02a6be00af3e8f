/*
 * Camel aggregation strategy that replaces the original message body with an AssurabilityRequest
 * built from its niss and date headers. The second exchange is never read.
 */
package be.evvovia.assurability.enricher;

import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;
import org.apache.camel.Message;

public class AuthenticationAssurabilityEnricherStrategy implements AggregationStrategy {

    @Override
    public Exchange aggregate(Exchange original, Exchange authenticated) {
        Message in = original.getIn();
        // If parseDate rejects the date header, the EvvoviaException is stored on the exchange
        // instead of escaping the aggregation, so the route's error handling takes over.
        try {
            in.setBody(new AssurabilityRequest(in.getHeader("niss", String.class), KmehrUtils.parseDate(in.getHeader("date", String.class))));
        } catch (EvvoviaException e) {
            original.setException(e);
        }
        return original;
    }
}
