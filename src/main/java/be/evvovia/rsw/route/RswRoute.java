package be.evvovia.rsw.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.rsw.delegator.RswDelegator;
import be.evvovia.rsw.mapper.RswTransactionsResponseToCsvMapper;
import be.evvovia.rsw.model.RswTransactionRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Message;
import org.apache.camel.builder.RouteBuilder;

@Named
@Singleton
public class RswRoute extends RouteBuilder {

    private final RswDelegator rswDelegator;
    private final RswTransactionsResponseToCsvMapper rswTransactionsResponseToCsvMapper;

    @Inject
    public RswRoute(RswDelegator rswDelegator, RswTransactionsResponseToCsvMapper rswTransactionsResponseToCsvMapper) {
        this.rswDelegator = rswDelegator;
        this.rswTransactionsResponseToCsvMapper = rswTransactionsResponseToCsvMapper;
    }

    @Override
    public void configure() throws Exception {
        onException(EvvoviaException.class)
                .handled(true)
                .removeHeaders("*")
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/rsw")
                .produces("text/plain")
                .get("/{patientNiss}").to("direct:rswTransactions")
                .post().consumes("application/json").type(RswTransactionRequest.class).to("direct:rswTransactions");

        from("direct:rswTransactions")
                .enrich("direct:AuthenticationDelegator", (request, token) -> {
                    request.setException(token.getException());
                    return request;
                }, true)
                .process(exchange -> {
                    Message in = exchange.getIn();
                    if (!(in.getBody() instanceof RswTransactionRequest)) {
                        in.setBody(new RswTransactionRequest.Builder().patientNiss(in.getHeader("patientNiss", String.class)).build());
                    }
                    in.removeHeaders("*");
                })
                .process(rswDelegator)
                .process(exchange -> exchange.getIn().setBody(rswTransactionsResponseToCsvMapper.map(exchange.getIn().getBody(List.class))));
    }
}
