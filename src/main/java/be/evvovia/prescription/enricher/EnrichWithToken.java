package be.evvovia.prescription.enricher;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;

public class EnrichWithToken implements AggregationStrategy {

    // signing in only opens the session: the request keeps its own body and headers
    @Override
    public Exchange aggregate(Exchange original, Exchange resource) {
        return original;
    }
}
