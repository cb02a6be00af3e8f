package be.evvovia.therapeuthiclink.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.therapeuthiclink.delegator.AddTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.GetTherapeuticLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.RevokeTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.model.impl.TherapeuticLinkRequestImpl;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Message;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.RouteDefinition;

@Named
@Singleton
public class TherapeuticLinkRoute extends RouteBuilder {

    private final AddTherapeuthicLinkDelegator addTherapeuthicLinkDelegator;
    private final RevokeTherapeuthicLinkDelegator revokeTherapeuthicLinkDelegator;
    private final GetTherapeuticLinkDelegator getTherapeuticLinkDelegator;
    private final EhealthRequestMapper ehealthRequestMapper = new EhealthRequestMapper();

    @Inject
    public TherapeuticLinkRoute(AddTherapeuthicLinkDelegator addTherapeuthicLinkDelegator,
                                RevokeTherapeuthicLinkDelegator revokeTherapeuthicLinkDelegator,
                                GetTherapeuticLinkDelegator getTherapeuticLinkDelegator) {
        this.addTherapeuthicLinkDelegator = addTherapeuthicLinkDelegator;
        this.revokeTherapeuthicLinkDelegator = revokeTherapeuthicLinkDelegator;
        this.getTherapeuticLinkDelegator = getTherapeuticLinkDelegator;
    }

    @Override
    public void configure() throws Exception {
        onException(EvvoviaException.class)
                .handled(true)
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/therapeuticlinks/{patientNiss}")
                .produces("text/plain")
                .get().to("direct:getTherapeuticLinks")
                .post().to("direct:addTherapeuticLink")
                .delete().to("direct:revokeTherapeuticLink");

        signedIn("direct:getTherapeuticLinks").process(getTherapeuticLinkDelegator);
        signedIn("direct:addTherapeuticLink").process(addTherapeuthicLinkDelegator);
        signedIn("direct:revokeTherapeuticLink").process(revokeTherapeuthicLinkDelegator);
    }

    private RouteDefinition signedIn(String uri) {
        return from(uri)
                .process(exchange -> {
                    Message in = exchange.getIn();
                    in.setBody(TherapeuticLinkRequestImpl.newBuilder(ehealthRequestMapper.map(in.getHeaders()))
                            .patientNiss(in.getHeader("patientNiss", String.class)).build());
                    in.removeHeaders("*");
                })
                .enrich("direct:AuthenticationDelegator", (request, token) -> {
                    request.setException(token.getException());
                    return request;
                }, true);
    }
}
