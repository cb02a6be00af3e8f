/*
 * Turns an eHealth insurability response into an AssurabilityResponse. The result holds either a
 * fault text with no rows, or one semicolon-separated row per insurability item.
 */
package be.evvovia.assurability.mapper;

import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.genericinsurability.core.v1.CareReceiverDetailType;
import be.fgov.ehealth.genericinsurability.core.v1.MessageFaultType;
import be.fgov.ehealth.genericinsurability.protocol.v1.GetInsurabilityResponse;

import java.util.List;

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
        // A fault wins over any data: fault code X with message Y gives the text "X;Y" and an
        // empty list.
        if (fault != null) {
            return new AssurabilityResponse(fault.getFaultCode() + ";" + fault.getMessage(), List.of());
        }
        CareReceiverDetailType patient = response.getCareReceiverDetail();
        // Each row repeats the patient's inss, last name, first name, mutuality and regNrWithMut,
        // then the item's formatted period start and end, ct1 and ct2. String.join writes a null
        // field as "null".
        return new AssurabilityResponse(null, response.getInsurabilityItems().stream().map(item -> String.join(";", patient.getInss(), patient.getLastName(),
                patient.getFirstName(), patient.getMutuality(), patient.getRegNrWithMut(), KmehrUtils.formatDate(item.getPeriodStart().toDate()),
                KmehrUtils.formatDate(item.getPeriodEnd().toDate()), item.getCt1(), item.getCt2())).toList());
    }
}
