package be.evvovia.eattest.enricher;

import be.evvovia.eattest.model.EAttestRequest;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;

@Named
@Singleton
public class EAttestSamlTokenEnricher implements AggregationStrategy {

    @Inject
    public EAttestSamlTokenEnricher() {
    }

    @Override
    public Exchange aggregate(Exchange original, Exchange signedIn) {
        original.getIn().getBody(EAttestRequest.class).setSamlToken(signedIn.getIn().getBody(SAMLToken.class));
        return original;
    }
}
