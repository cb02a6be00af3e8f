/*
 * Exposes GET /dmg as plain text. The request runs through direct:consultDmg, which authenticates,
 * builds a DmgRequest from the niss, startPeriod and isTest headers, calls the delegator, and
 * renders the replies with ResponseProcessor. Two exception clauses turn any failure into an error
 * string in the body.
 */
package be.evvovia.dmg.route;

import be.evvovia.dmg.ResponseProcessor;
import be.evvovia.dmg.delegator.DmgRequestDelegator;
import be.evvovia.dmg.model.DmgRequest;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.LoggingLevel;
import org.apache.camel.Message;
import org.apache.camel.builder.RouteBuilder;

@Named
@Singleton
public class DmgRoute extends RouteBuilder {

    private final DmgRequestDelegator dmgRequestDelegator;
    private final ResponseProcessor responseProcessor;

    @Inject
    public DmgRoute(DmgRequestDelegator dmgRequestDelegator, ResponseProcessor responseProcessor) {
        this.dmgRequestDelegator = dmgRequestDelegator;
        this.responseProcessor = responseProcessor;
    }

    @Override
    public void configure() throws Exception {
        // Camel picks the most specific matching clause. An EvvoviaException therefore gets its
        // code and value in the body, and any other Throwable falls to the generic clause below.
        onException(EvvoviaException.class).handled(true)
                .log(LoggingLevel.ERROR, "Error in dmg service :: ${exception.stacktrace} ")
                .setBody(simple("Error in dmg service :: ${exception.code} + ${exception.value}"));

        onException(Throwable.class).handled(true)
                .log(LoggingLevel.ERROR, "Error in dmg service :: ${exception.stacktrace} ")
                .setBody(simple("Error in dmg service: ${exception.message}"));

        rest("/dmg").produces("text/plain").get()
                .to("direct:consultDmg");

        from("direct:consultDmg").routeId("dmgRoute")
                .to("direct:autenticate")
                .process(exchange -> {
                    Message in = exchange.getIn();
                    // parseDate may throw EvvoviaException, which the first clause handles. isTest
                    // is true only for the header "true" in any letter case, because
                    // Boolean.parseBoolean returns false for null or any other text.
                    in.setBody(new DmgRequest(in.getHeader("niss", String.class), KmehrUtils.parseDate(in.getHeader("startPeriod", String.class)),
                            Boolean.parseBoolean(in.getHeader("isTest", String.class))));
                })
                .process(dmgRequestDelegator)
                .process(responseProcessor);
    }
}
