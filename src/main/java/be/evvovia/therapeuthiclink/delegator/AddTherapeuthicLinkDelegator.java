package be.evvovia.therapeuthiclink.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.therapeuthiclink.model.TherapeuticLinkRequest;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AddTherapeuthicLinkDelegator extends Delegator<TherapeuticLinkRequest, Void> {

    private final TherLinkService therLinkService;

    @Inject
    public AddTherapeuthicLinkDelegator() {
        this.therLinkService = ServiceFactory.getTherLinkService();
    }

    @Override
    public Void delegate(TherapeuticLinkRequest request) {
        HcParty hcParty = new HcParty(request.getDentistNihii(), request.getDentistNiss(), request.getDentistFirstName(), request.getDentistLastName());
        try {
            therLinkService.putTherapeuticLink(new TherapeuticLink(request.getPatientNiss(), hcParty, new Date()));
        } catch (TechnicalConnectorException e) {
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, e.getMessage(), e);
        }
        return null;
    }
}
