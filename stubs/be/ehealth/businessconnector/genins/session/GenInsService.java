// Stand-in for MyCareNet's insurability service: the periods meeting the one asked, from the file named by -Dgenins.data
// (lines inss;mutuality;regNrWithMut;lastname;firstname;begin;end;ct1;ct2, dates yyyy-MM-dd); none: the NOT_FOUND fault.
package be.ehealth.businessconnector.genins.session;

import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.fgov.ehealth.genericinsurability.core.v1.CareReceiverDetailType;
import be.fgov.ehealth.genericinsurability.core.v1.InsurabilityItemType;
import be.fgov.ehealth.genericinsurability.core.v1.MessageFaultType;
import be.fgov.ehealth.genericinsurability.protocol.v1.GetInsurabilityAsXmlOrFlatRequestType;
import be.fgov.ehealth.genericinsurability.protocol.v1.GetInsurabilityResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.joda.time.DateTime;

public class GenInsService {

    public GetInsurabilityResponse getInsurability(GetInsurabilityAsXmlOrFlatRequestType request) throws TechnicalConnectorException {
        GetInsurabilityResponse response = new GetInsurabilityResponse();
        String file = System.getProperty("genins.data");
        try {
            for (String line : file == null ? List.<String>of() : Files.readAllLines(Paths.get(file))) {
                String[] f = line.split(";");
                if (f[0].equals(request.getInss()) && !new DateTime(f[5]).isAfter(request.getPeriodEnd()) && !new DateTime(f[6]).isBefore(request.getPeriodStart())) {
                    CareReceiverDetailType patient = new CareReceiverDetailType();
                    patient.setInss(f[0]);
                    patient.setMutuality(f[1]);
                    patient.setRegNrWithMut(f[2]);
                    patient.setLastName(f[3]);
                    patient.setFirstName(f[4]);
                    response.setCareReceiverDetail(patient);
                    InsurabilityItemType item = new InsurabilityItemType();
                    item.setPeriodStart(new DateTime(f[5]));
                    item.setPeriodEnd(new DateTime(f[6]));
                    item.setCt1(f[7]);
                    item.setCt2(f[8]);
                    response.getInsurabilityItems().add(item);
                }
            }
        } catch (IOException e) {
            throw new TechnicalConnectorException("Cannot read " + file, e);
        }
        if (response.getInsurabilityItems().isEmpty()) {
            MessageFaultType fault = new MessageFaultType();
            fault.setFaultCode("NOT_FOUND");
            fault.setMessage("No insurability found for " + request.getInss());
            response.setMessageFault(fault);
        }
        return response;
    }
}
