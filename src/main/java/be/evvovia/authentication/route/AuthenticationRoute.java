/*
 * Defines two Camel endpoints that each turn the incoming message into an EhealthRequest and hand
 * it to the authentication delegator.
 */
package be.evvovia.authentication.route;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.prescription.model.EhealthRequest;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;

@Named
@Singleton
public class AuthenticationRoute extends RouteBuilder {

    private final EhealthRequestMapper ehealthRequestMapper;
    private final AuthenticationDelegator authenticationDelegator;

    @Inject
    public AuthenticationRoute(EhealthRequestMapper ehealthRequestMapper, AuthenticationDelegator authenticationDelegator) {
        this.ehealthRequestMapper = ehealthRequestMapper;
        this.authenticationDelegator = authenticationDelegator;
    }

    @Override
    public void configure() throws Exception {
        // With no error handler, exceptions from mapping or authentication are not retried or
        // redirected; they propagate to whoever sent to the endpoint.
        errorHandler(noErrorHandler());

        Processor toEhealthRequest = new Processor() {
            @Override
            public void process(Exchange exchange) throws Exception {
                // A body that already is an EhealthRequest is kept; any other body is replaced by
                // one mapped from the message headers, so callers may send either form.
                if (!(exchange.getIn().getBody() instanceof EhealthRequest)) {
                    exchange.getIn().setBody(ehealthRequestMapper.map(exchange.getIn().getHeaders()));
                }
            }
        };

        from("direct:autenticate").process(toEhealthRequest).process(authenticationDelegator);

        from("direct:AuthenticationDelegator").process(toEhealthRequest).process(authenticationDelegator);
    }
}
