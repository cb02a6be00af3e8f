package be.evvovia.therapeuthiclink.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AddTherapeuthicLinkDelegator extends Delegator<TherapeuticLink, Void> {

    private final TherLinkService therLinkService;

    @Inject
    public AddTherapeuthicLinkDelegator() {
        this.therLinkService = ServiceFactory.getTherLinkService();
    }

    @Override
    public Void delegate(TherapeuticLink link) {
        try {
            therLinkService.putTherapeuticLink(link);
        } catch (TechnicalConnectorException e) {
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, e.getMessage(), e);
        }
        return null;
    }
}
