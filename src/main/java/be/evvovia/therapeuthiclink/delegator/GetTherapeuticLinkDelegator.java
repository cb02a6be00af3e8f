/*
 * Lists a patient's therapeutic links as text, one line per link, using the injected service. Each
 * line joins, with semicolons, the care provider's NIHII, INSS, last name, first name and the link
 * start date as yyyy-MM-dd, and ends with CRLF. MainTest expects a line starting
 * 30012345001;85010100123;Dent;Ann; for example. A patient with no links gives an empty string.
 */
package be.evvovia.therapeuthiclink.delegator;

import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.service.TherLinkService;

import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class GetTherapeuticLinkDelegator extends Delegator<TherapeuticLink, String> {

    private final TherLinkService therLinkService;

    @Inject
    public GetTherapeuticLinkDelegator(TherLinkService therLinkService) {
        this.therLinkService = therLinkService;
    }

    @Override
    public String delegate(TherapeuticLink request) {
        return therLinkService.getTherapeuticLinks(request.getPatientInss()).stream().map(link -> String.join(";", link.getHcParty().getNihii(),
                link.getHcParty().getInss(), link.getHcParty().getLastName(), link.getHcParty().getFirstName(), KmehrUtils.formatDate(link.getStartDate())) + "\r\n")
                .collect(Collectors.joining());
    }
}
