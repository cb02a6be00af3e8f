/*
 * Turns an assurability request into connector request parameters covering a single day, using the
 * NISS as the SSIN.
 */
package be.evvovia.assurability.mapper;

import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.utils.unification.Mapper;
import be.ehealth.businessconnector.genins.domain.RequestParameters;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Named
@Singleton
public class AssurabilityRequestToRequestParametersMapper implements Mapper<AssurabilityRequest, RequestParameters> {

    @Inject
    public AssurabilityRequestToRequestParametersMapper() {
    }

    @Override
    public RequestParameters map(AssurabilityRequest assurabilityRequest) {
        // The date is cut to midnight in the JVM default zone and used as both start and end. So
        // 14:30 on a day becomes a period from that midnight to itself; Joda reads a null date as
        // the current instant.
        DateTime day = new DateTime(assurabilityRequest.getDate()).withTimeAtStartOfDay();
        RequestParameters parameters = new RequestParameters();
        parameters.setSsin(assurabilityRequest.getNiss());
        parameters.setPeriodStart(day);
        parameters.setPeriodEnd(day);
        return parameters;
    }
}
