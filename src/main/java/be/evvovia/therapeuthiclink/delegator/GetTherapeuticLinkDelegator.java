package be.evvovia.therapeuthiclink.delegator;

import be.evvovia.utils.KmerhUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.service.TherLinkService;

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
        StringBuilder sb = new StringBuilder();
        for (TherapeuticLink link : therLinkService.getTherapeuticLinks(request.getPatientInss())) {
            HcParty hcParty = link.getHcParty();
            sb.append(hcParty.getNihii()).append(';').append(hcParty.getInss()).append(';').append(hcParty.getLastName()).append(';')
                    .append(hcParty.getFirstName()).append(';').append(KmerhUtils.formatDate(link.getStartDate())).append("\r\n");
        }
        return sb.toString();
    }
}
