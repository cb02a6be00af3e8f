package be.evvovia.rsw.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.rsw.delegator.RswDelegator;
import be.evvovia.rsw.mapper.RswTransactionsResponseToCsvMapper;
import be.evvovia.rsw.model.RswTransactionRequest;
import be.evvovia.rsw.model.impl.RswTransactionRequestImpl;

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
    private final EhealthRequestMapper ehealthRequestMapper = new EhealthRequestMapper();

    @Inject
    public RswRoute(RswDelegator rswDelegator, RswTransactionsResponseToCsvMapper rswTransactionsResponseToCsvMapper) {
        this.rswDelegator = rswDelegator;
        this.rswTransactionsResponseToCsvMapper = rswTransactionsResponseToCsvMapper;
    }

    @Override
    public void configure() throws Exception {
        onException(EvvoviaException.class)
                .handled(true)
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/rsw")
                .produces("text/plain")
                .get("/{patientNiss}").to("direct:rswTransactions")
                .post().consumes("application/json").type(RswTransactionRequestImpl.class).to("direct:rswTransactions");

        from("direct:rswTransactions")
                .process(exchange -> {
                    Message in = exchange.getIn();
                    if (!(in.getBody() instanceof RswTransactionRequest)) {
                        in.setBody(RswTransactionRequestImpl.newBuilder(ehealthRequestMapper.map(in.getHeaders()))
                                .patientNiss(in.getHeader("patientNiss", String.class)).build());
                    }
                    in.removeHeaders("*");
                })
                .enrich("direct:AuthenticationDelegator", (request, token) -> {
                    request.setException(token.getException());
                    return request;
                }, true)
                .process(rswDelegator)
                .process(exchange -> exchange.getIn().setBody(rswTransactionsResponseToCsvMapper.map(exchange.getIn().getBody(List.class))));
    }
}
