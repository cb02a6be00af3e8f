package be.evvovia.dmg.route;

import be.evvovia.dmg.ResponseProcessor;
import be.evvovia.dmg.delegator.DmgRequestDelegator;
import be.evvovia.dmg.model.impl.DmgRequestImpl;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmerhUtils;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Message;
import org.apache.camel.builder.RouteBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class DmgRoute extends RouteBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(DmgRoute.class);

    private final DmgRequestDelegator dmgRequestDelegator;
    private final ResponseProcessor responseProcessor;

    @Inject
    public DmgRoute(DmgRequestDelegator dmgRequestDelegator, ResponseProcessor responseProcessor) {
        this.dmgRequestDelegator = dmgRequestDelegator;
        this.responseProcessor = responseProcessor;
    }

    @Override
    public void configure() throws Exception {
        onException(EvvoviaException.class)
                .maximumRedeliveries(0)
                .handled(true)
                .log(LoggingLevel.ERROR, LOGGER, "Error in dmg service :: ${exception.stacktrace} ")
                .setBody(simple("Error in dmg service :: ${exception.code} + ${exception.value}"));

        onException(Throwable.class)
                .maximumRedeliveries(0)
                .handled(true)
                .log(LoggingLevel.ERROR, LOGGER, "Error in dmg service :: ${exception.stacktrace} ")
                .setBody(simple("Error in dmg service: ${exception.message}"));

        rest("/dmg").produces("text/plain").get()
                .to("direct:consultDmg");

        from("direct:consultDmg").routeId("dmgRoute")
                .log(LoggingLevel.TRACE, LOGGER, "consultDmg ${headers}")
                .to("direct:autenticate")
                .process(this::toDmgRequest)
                .process(dmgRequestDelegator)
                .process(responseProcessor);
    }

    private void toDmgRequest(Exchange exchange) {
        Message in = exchange.getIn();
        in.setBody(DmgRequestImpl.newBuilder()
                .niss(in.getHeader("niss", String.class))
                .startPeriod(KmerhUtils.parseDate(in.getHeader("startPeriod", String.class)))
                .isTest(Boolean.parseBoolean(in.getHeader("isTest", String.class)))
                .build());
    }
}
