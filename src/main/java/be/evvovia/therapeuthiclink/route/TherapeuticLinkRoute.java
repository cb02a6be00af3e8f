/*
 * Camel routes for the therapeutic links of one patient. A REST resource keyed by patientNiss
 * sends GET, POST and DELETE to three direct endpoints. Each endpoint first calls
 * direct:autenticate. It then builds a TherapeuticLink body from the patientNiss and dentist
 * headers, dated now, removes every header, and passes that body to the matching delegator. An
 * EvvoviaException on these routes is turned into a plain-text reply instead of a failed exchange.
 */
package be.evvovia.therapeuthiclink.route;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.therapeuthiclink.delegator.AddTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.GetTherapeuticLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.RevokeTherapeuthicLinkDelegator;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;

import java.util.Date;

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
        // Because the exception is marked handled, the caller gets a normal reply whose body is
        // the exception's code and value joined by " - ". Clearing the headers first means none of
        // them are sent back with that reply.
        onException(EvvoviaException.class)
                .handled(true)
                .removeHeaders("*")
                .transform(simple("${exception.code} - ${exception.value}"));

        rest("/therapeuticlinks/{patientNiss}")
                .produces("text/plain")
                .get().to("direct:getTherapeuticLinks")
                .post().to("direct:addTherapeuticLink")
                .delete().to("direct:revokeTherapeuticLink");

        // Each delegator receives the TherapeuticLink built in signedIn as its body, not the raw
        // REST request.
        signedIn("direct:getTherapeuticLinks").process(getTherapeuticLinkDelegator);
        signedIn("direct:addTherapeuticLink").process(addTherapeuthicLinkDelegator);
        signedIn("direct:revokeTherapeuticLink").process(revokeTherapeuthicLinkDelegator);
    }

    /**
     * Builds the common start of each route. The dentist headers are read only after the call to
     * direct:autenticate, so they must be present by then. A header that is missing is passed on
     * as null into the HcParty.
     */
    private RouteDefinition signedIn(String uri) {
        return from(uri)
                .to("direct:autenticate")
                .process(exchange -> {
                    Message in = exchange.getIn();
                    in.setBody(new TherapeuticLink(in.getHeader("patientNiss", String.class), new HcParty(in.getHeader("dentistNihii", String.class),
                            in.getHeader("dentistNiss", String.class), in.getHeader("dentistFirstName", String.class), in.getHeader("dentistLastName", String.class)), new Date()));
                    // The headers are removed after the body is built, so the delegator sees only
                    // the link and no request headers.
                    in.removeHeaders("*");
                });
    }
}
