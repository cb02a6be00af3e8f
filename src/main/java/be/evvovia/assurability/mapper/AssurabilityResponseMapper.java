package be.evvovia.assurability.mapper;

import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.assurability.model.impl.AssurabilityResponseImpl;
import be.evvovia.assurability.model.impl.InsurabilityImpl;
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
            return AssurabilityResponseImpl.newBuilder().error(fault.getFaultCode() + ";" + fault.getMessage()).build();
        }
        CareReceiverDetailType patient = response.getCareReceiverDetail();
        AssurabilityResponseImpl.Builder builder = AssurabilityResponseImpl.newBuilder()
                .niss(patient.getInss())
                .lastName(patient.getLastName())
                .firstName(patient.getFirstName())
                .mutuality(patient.getMutuality())
                .registrationNumber(patient.getRegNrWithMut());
        for (InsurabilityItemType item : response.getInsurabilityItems()) {
            builder.insurability(InsurabilityImpl.newBuilder()
                    .begin(item.getPeriodStart().toDate())
                    .end(item.getPeriodEnd().toDate())
                    .ct1(item.getCt1())
                    .ct2(item.getCt2())
                    .build());
        }
        return builder.build();
    }
}
