/*
 * Serves GET /tarification as plain text: the exchange is enriched through direct:autenticate,
 * handed to the delegator, and the resulting list is joined into CSV lines.
 */
package be.evvovia.tariffication.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.delegator.TarifficationDelegator;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher;
import be.evvovia.tariffication.model.TarifficationResponse;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.builder.RouteBuilder;

@Named
@Singleton
public class TarifficationRoute extends RouteBuilder {
    private final TarifficationSamlTokenEnricher tarifficationSamlTokenEnricher;
    private final TarifficationDelegator tarifficationDelegator;

    @Inject
    public TarifficationRoute(TarifficationSamlTokenEnricher tarifficationSamlTokenEnricher, TarifficationDelegator tarifficationDelegator) {
        this.tarifficationSamlTokenEnricher = tarifficationSamlTokenEnricher;
        this.tarifficationDelegator = tarifficationDelegator;
    }

    @Override
    public void configure() throws Exception {
        // Handled, so the caller gets a normal reply rather than an error; all headers are dropped
        // so none from the request come back, and code C with value V becomes the body "C - V".
        onException(EvvoviaException.class)
                .handled(true)
                .removeHeaders("*")
                .setHeader(Exchange.CONTENT_TYPE, constant("text/plain"))
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/tarification").produces("text/plain").get()
                .to("direct:tarification");

        from("direct:tarification")
                .enrich("direct:autenticate", tarifficationSamlTokenEnricher)
                .process(tarifficationDelegator)
                .process(exchange -> exchange.getIn().setBody(((List<TarifficationResponse>) exchange.getIn().getBody(List.class)).stream()
                        .map(TarifficationResponse::toCsv).collect(Collectors.joining("\r\n"))))
                .removeHeaders("*")
                .setHeader(Exchange.CONTENT_TYPE, constant("text/plain"));
    }
}
