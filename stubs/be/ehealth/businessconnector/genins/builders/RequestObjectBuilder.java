// Stand-in for the insurability connector's request builder: the request from the parameters.
package be.ehealth.businessconnector.genins.builders;

import be.ehealth.businessconnector.genins.domain.RequestParameters;
import be.fgov.ehealth.genericinsurability.protocol.v1.GetInsurabilityAsXmlOrFlatRequestType;

public class RequestObjectBuilder {

    public GetInsurabilityAsXmlOrFlatRequestType buildRequest(RequestParameters parameters) {
        GetInsurabilityAsXmlOrFlatRequestType request = new GetInsurabilityAsXmlOrFlatRequestType();
        request.setInss(parameters.getSsin());
        request.setPeriodStart(parameters.getPeriodStart());
        request.setPeriodEnd(parameters.getPeriodEnd());
        return request;
    }
}
