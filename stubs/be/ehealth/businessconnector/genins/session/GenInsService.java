// Stand-in for MyCareNet's insurability service. Insurability periods come from the file named by the system property
// genins.data, one a line: inss;mutuality;regNrWithMut;lastname;firstname;begin;end;ct1;ct2 (dates yyyy-MM-dd);
// without it nobody is found. The periods that meet the period asked are answered, none gives the NOT_FOUND fault.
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
                DateTime begin = f.length == 9 ? new DateTime(f[5]) : null;
                DateTime end = f.length == 9 ? new DateTime(f[6]) : null;
                if (begin != null && f[0].equals(request.getInss()) && !begin.isAfter(request.getPeriodEnd()) && !end.isBefore(request.getPeriodStart())) {
                    response.setCareReceiverDetail(careReceiver(f));
                    InsurabilityItemType item = new InsurabilityItemType();
                    item.setPeriodStart(begin);
                    item.setPeriodEnd(end);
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

    private CareReceiverDetailType careReceiver(String[] f) {
        CareReceiverDetailType detail = new CareReceiverDetailType();
        detail.setInss(f[0]);
        detail.setMutuality(f[1]);
        detail.setRegNrWithMut(f[2]);
        detail.setLastName(f[3]);
        detail.setFirstName(f[4]);
        return detail;
    }
}
