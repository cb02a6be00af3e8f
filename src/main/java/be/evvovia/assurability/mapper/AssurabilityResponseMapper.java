package be.evvovia.assurability.mapper;

import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.genericinsurability.core.v1.CareReceiverDetailType;
import be.fgov.ehealth.genericinsurability.core.v1.InsurabilityItemType;
import be.fgov.ehealth.genericinsurability.core.v1.MessageFaultType;
import be.fgov.ehealth.genericinsurability.protocol.v1.GetInsurabilityResponse;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AssurabilityResponseMapper implements Mapper<GetInsurabilityResponse, AssurabilityResponse> {

    @Inject
    public AssurabilityResponseMapper() {
    }

    @Override
    public AssurabilityResponse map(GetInsurabilityResponse response) {
        MessageFaultType fault = response.getMessageFault();
        if (fault != null) {
            return new AssurabilityResponse(fault.getFaultCode() + ";" + fault.getMessage(), null, null, null, null, null);
        }
        CareReceiverDetailType patient = response.getCareReceiverDetail();
        AssurabilityResponse assurability = new AssurabilityResponse(null, patient.getInss(), patient.getLastName(), patient.getFirstName(),
                patient.getMutuality(), patient.getRegNrWithMut());
        for (InsurabilityItemType item : response.getInsurabilityItems()) {
            assurability.getInsurabilities().add(new AssurabilityResponse.Insurability(item.getPeriodStart().toDate(), item.getPeriodEnd().toDate(),
                    item.getCt1(), item.getCt2()));
        }
        return assurability;
    }
}
