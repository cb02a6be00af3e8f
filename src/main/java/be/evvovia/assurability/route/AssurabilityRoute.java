/*
 * Exposes two HTTP GET endpoints on an embedded Jetty server and routes each into a Camel
 * pipeline. A call to /assurability is first enriched with the reply of the direct:autenticate
 * endpoint, then handed to the injected delegator, and finally shaped by a ResponseProcessor. A
 * call to /feedbacks goes straight to the injected PrescriptionFeedback processor. Errors from
 * either route are handled once here, without redelivery, and turned into a plain-text error body.
 */
package be.evvovia.assurability.route;

import be.evvovia.assurability.delegator.AssurabilityRequestDelegator;
import be.evvovia.assurability.enricher.AuthenticationAssurabilityEnricherStrategy;
import be.evvovia.assurability.processor.ResponseProcessor;
import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.prescription.processor.PrescriptionFeedback;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.rest.RestBindingMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class AssurabilityRoute extends RouteBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(AssurabilityRoute.class);

    private final PrescriptionFeedback prescriptionFeedback;
    private final AssurabilityRequestDelegator assurabilityRequestDelegator;
    /**
     * Listening port, read from Configuration once when the object is built and used later by
     * configure().
     */
    private final int port;

    @Inject
    public AssurabilityRoute(PrescriptionFeedback prescriptionFeedback,
                             AssurabilityRequestDelegator assurabilityRequestDelegator,
                             Configuration configuration) {
        this.prescriptionFeedback = prescriptionFeedback;
        this.assurabilityRequestDelegator = assurabilityRequestDelegator;
        this.port = configuration.getPort();
    }

    @Override
    public void configure() throws Exception {

        // Binds on every network interface at the configured port, and the three 60000 values are
        // milliseconds, so idle or long-lived connections are dropped after one minute.
        restConfiguration()
                .component("jetty")
                .host("0.0.0.0")
                .endpointProperty("continuationTimeout", "0")
                .endpointProperty("maxIdleTime", "60000")
                .endpointProperty("connectionTimeToLive", "60000")
                .endpointProperty("socketTimeout", "60000")
                .port(port).bindingMode(RestBindingMode.auto);

        // Camel picks the most specific matching handler, so an EvvoviaException lands here rather
        // than in the Throwable handler below. handled(true) stops the error from propagating, and
        // the caller receives the exception's code and value as the body.
        onException(EvvoviaException.class)
                .maximumRedeliveries(0)
                .handled(true)
                .log(LoggingLevel.ERROR, LOGGER, "Error in assurability service :: ${exception.stacktrace} ")
                .setBody(simple("Error in assurability service :: ${exception.code} + ${exception.value} }"))
                .end();

        onException(Throwable.class)
                .maximumRedeliveries(0)
                .handled(true)
                .log(LoggingLevel.ERROR, LOGGER, "Error in assurability service :: ${exception.stacktrace} ")
                .process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        int i = 0;
                    }
                })
                .setBody(simple("Error in assurability service: ${exception.message}"))
                .end();

        rest("/assurability").produces("text/plain").get()
                .to("direct:retreiveAssurability");

        // The enrich step must come first, because the delegator works on the exchange only after
        // the enricher strategy has merged the authentication reply into it.
        from("direct:retreiveAssurability").routeId("assurabilityRoute")
                .log(LoggingLevel.TRACE, LOGGER, "retreiveAssurability ${headers} - ${bodyAs(java.lang.String)}")
                .enrich("direct:autenticate", new AuthenticationAssurabilityEnricherStrategy())
                .process(assurabilityRequestDelegator)
                .process(new ResponseProcessor());

        rest("/feedbacks").produces("text/plain").get()
                .to("direct:getFeedback");

        from("direct:getFeedback")
                .log(LoggingLevel.TRACE, LOGGER, "getFeedback ${headers} - ${body}")
                .process(prescriptionFeedback);
    }

}
