/*
 * Maps two REST operations on "eattest" to Camel routes and turns failures into plain-text
 * replies. A POST with an EAttestRequestImpl waits the configured number of seconds and is then
 * processed by EattestHandler. A PUT with an EAttestCancellationRequestImpl is first enriched from
 * direct:AuthenticationDelegator, then processed by the cancel delegator. Its EattestReply is then
 * rendered as CSV text. EvvoviaException and RequestException raised in these routes are marked
 * handled and replaced by a text body.
 */
package be.evvovia.eattest;

import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.delegator.EAttestCancelServiceDelegator;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.enricher.CancelEAttestSamlTokenEnricher;
import be.evvovia.eattest.enricher.EAttestSamlTokenEnricher;
import be.evvovia.eattest.javalin.EattestHandler;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.eattest.model.EAttestCancellationRequestImpl;
import be.evvovia.eattest.model.EAttestData;
import be.evvovia.eattest.model.EAttestRequestImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.RequestException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EAttestRoute extends RouteBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(EAttestRoute.class);
    private final EattestHandler eattestHandler;
    private final CancelEAttestSamlTokenEnricher cancelEAttestSamlTokenEnricher;
    private final EAttestServiceDelegator eAttestServiceDelegator;
    private final EAttestCancelServiceDelegator eAttestCancelServiceDelegator;
    private final ToCsvMapper toCsvMapper;
    private final Configuration configuration;

    @Inject
    public EAttestRoute(final EAttestSamlTokenEnricher eAttestSamlTokenEnricher,
                        final EattestHandler eattestHandler,
                        final CancelEAttestSamlTokenEnricher cancelEAttestSamlTokenEnricher,
                        final EAttestServiceDelegator eAttestServiceDelegator,
                        final EAttestCancelServiceDelegator eAttestCancelServiceDelegator,
                        final ToCsvMapper toCsvMapper,
                        final Configuration configuration) {
        this.eattestHandler = eattestHandler;
        this.cancelEAttestSamlTokenEnricher = cancelEAttestSamlTokenEnricher;
        this.eAttestServiceDelegator = eAttestServiceDelegator;
        this.eAttestCancelServiceDelegator = eAttestCancelServiceDelegator;
        this.toCsvMapper = toCsvMapper;
        this.configuration = configuration;
    }

    @Override
    public void configure() throws Exception {
        // Handled exceptions end the exchange normally with this body; all incoming headers are
        // dropped first, so the reply carries only Content-Type text/plain and a body "<code> -
        // <value>" read from the exception's properties.
        onException(EvvoviaException.class)
                .handled(true)
                .removeHeaders("*")
                .process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        exchange.getIn().getBody();
                    }
                })
                .setHeader("Content-Type", constant("text/plain"))
                .transform(simple("${exception.code} - ${exception.value}"));

        // Request errors get the same treatment, but the body is only the exception's value.
        onException(RequestException.class)
                .removeHeaders("*")
                .setHeader("Content-Type", constant("text/plain"))
                .handled(true)
                .transform(simple("${exception.value}"));

        rest("eattest")
                .produces("text/plain")
                .post()
                .type(EAttestRequestImpl.class).to("direct:eattest")
                .put()
                .type(EAttestCancellationRequestImpl.class)
                .to("direct:cancel-eattest")       // Cancel an eattest
        ;

        // Logged at TRACE only, so headers and the body text appear just when that level is
        // enabled.
        from("direct:eattest")
                .log(LoggingLevel.TRACE, LOGGER, "EAttestRequestImpl ${headers} - ${bodyAs(java.lang.String)}")
                .process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        try {
                            log.debug("Sleep " + configuration.getTimeout());
                            // The timeout is in seconds and the long literal makes the product a
                            // long, e.g. 5 gives 5000 ms; an interrupt restores the thread's flag
                            // and the exchange continues, and any other exception, such as the
                            // IllegalArgumentException Thread.sleep throws for a negative value,
                            // is ignored.
                            Thread.sleep(configuration.getTimeout() * 1_000L);
                        }catch(InterruptedException e){
                            Thread.currentThread().interrupt();
                        }catch(Exception e){}
                    }
                })
                .process(eattestHandler)
                .setHeader("Content-Type", constant("text/plain"));


        from("direct:cancel-eattest")
                .setHeader("Content-Type", constant("application/json"))
                .enrich("direct:AuthenticationDelegator", cancelEAttestSamlTokenEnricher)
                .process(eAttestCancelServiceDelegator)
                .process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        // The cancel delegator must leave a body convertible to EattestReply; each
                        // EAttestData becomes one CSV string, in list order.
                        final EattestReply eattestReply = exchange.getIn().getBody(EattestReply.class);

                        final List<String> csvs = new ArrayList<>(eattestReply.geteAttestData().size());
                        for (EAttestData eAttestData : eattestReply.geteAttestData()) {
                            csvs.add(EAttestRoute.this.toCsvMapper.map(eAttestData));
                        }
                        // The reply starts with the invoicing number and ";\r\n", e.g. number N
                        // with two entries gives "N;\r\n" followed by asString of those two
                        // strings.
                        exchange.getIn().setBody(eattestReply.getInvoicingNumber() + ";\r\n" + EAttestRoute.this.toCsvMapper.asString(csvs));
                    }
                })
                .removeHeaders("*");
    }
}
