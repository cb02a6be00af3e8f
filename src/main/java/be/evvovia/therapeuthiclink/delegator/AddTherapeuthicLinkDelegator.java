package be.evvovia.therapeuthiclink.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.therapeuthiclink.model.TherapeuticLinkRequest;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.domain.requests.PutTherapeuticLinkRequest;
import be.ehealth.businessconnector.therlink.domain.responses.GeneralResponse;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;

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
        GeneralResponse response = therLinkService.putTherapeuticLink(
                new PutTherapeuticLinkRequest(new TherapeuticLink(request.getPatientNiss(), hcParty, new Date())));
        if (!response.isComplete()) {
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, String.join(", ", response.getErrors()));
        }
        return null;
    }
}
