package be.evvovia.tariffication.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.delegator.TarifficationDelegator;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher;
import be.evvovia.tariffication.model.TarifficationResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.joda.time.DateTime;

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
        onException(EvvoviaException.class)
                .handled(true)
                .removeHeaders("*")
                .setHeader(Exchange.CONTENT_TYPE, constant("text/plain"))
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/tarification").produces("text/plain").get()
                .to("direct:tarification");

        from("direct:tarification").routeId("tarificationRoute")
                .enrich("direct:autenticate", tarifficationSamlTokenEnricher)
                .process(tarifficationDelegator)
                .process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        StringBuilder lines = new StringBuilder();
                        for (TarifficationResponse response : (List<TarifficationResponse>) exchange.getIn().getBody(List.class)) {
                            if (lines.length() > 0) {
                                lines.append("\r\n");
                            }
                            for (Object value : new Object[] {response.getTreatmentCode().getCode(), response.getTreatmentCode().getDate(),
                                    response.getHonorary(), response.getAmountOfRefund(), response.getUserFees(), response.getPayment(),
                                    response.getThirdPartyAuthorization(), response.getJustification(), response.getRefusal(),
                                    response.getRefusalNidhi(), response.getRefusalDate()}) {
                                lines.append(value == null ? "" : value instanceof DateTime ? ((DateTime) value).toString("yyyy-MM-dd") : value).append(';');
                            }
                        }
                        exchange.getIn().setBody(lines.toString());
                    }
                })
                .removeHeaders("*")
                .setHeader(Exchange.CONTENT_TYPE, constant("text/plain"));
    }
}
