package be.evvovia.assurability.service.impl;

import be.evvovia.EvvoviaConstants;
import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper;
import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.genins.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.genins.session.GenInsSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AssurabilityServiceImpl {

    private final AssurabilityResponseMapper assurabilityResponseMapper;
    private final AssurabilityRequestToRequestParametersMapper assurabilityRequestToRequestParametersMapper;

    @Inject
    public AssurabilityServiceImpl(AssurabilityResponseMapper assurabilityResponseMapper,
                                   AssurabilityRequestToRequestParametersMapper assurabilityRequestToRequestParametersMapper) {
        this.assurabilityResponseMapper = assurabilityResponseMapper;
        this.assurabilityRequestToRequestParametersMapper = assurabilityRequestToRequestParametersMapper;
    }

    public AssurabilityResponse getAssurability(AssurabilityRequest assurabilityRequest) {
        try {
            return assurabilityResponseMapper.map(GenInsSessionServiceFactory.getGenInsService().getInsurability(
                    RequestObjectBuilderFactory.getRequestObjectBuilder().buildRequest(assurabilityRequestToRequestParametersMapper.map(assurabilityRequest))));
        } catch (ConnectorException e) {
            throw new EvvoviaException(EvvoviaConstants.TECHNICAL_EXCEPTION, "Cannot consult insurability " + e.getMessage(), e);
        }
    }
}
