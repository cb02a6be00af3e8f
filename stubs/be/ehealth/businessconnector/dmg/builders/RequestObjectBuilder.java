// Stand-in for the DMG connector's request builder: the consultation request with the selection as its XML detail.
package be.ehealth.businessconnector.dmg.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Patient;
import be.ehealth.businessconnector.dmg.domain.DMGReferences;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.globalmedicalfile.protocol.v1.ConsultGlobalMedicalFileRequest;
import be.fgov.ehealth.messageservices.core.v1.SelectRetrieveTransaction;
import be.fgov.ehealth.mycarenet.commons.core.v1.BlobType;

import java.nio.charset.StandardCharsets;

import org.joda.time.DateTime;

public class RequestObjectBuilder {

    /**
     * Fills only the detail and ignores the other arguments, which the eHealth connector's builder
     * uses.
     */
    public ConsultGlobalMedicalFileRequest buildSendConsultRequest(boolean isTest, DMGReferences references, Patient patient, DateTime referenceDate,
                                                                   SelectRetrieveTransaction select) {
        BlobType detail = new BlobType();
        detail.setValue(ConnectorXmlUtils.toString(select).getBytes(StandardCharsets.UTF_8));
        ConsultGlobalMedicalFileRequest request = new ConsultGlobalMedicalFileRequest();
        request.setDetail(detail);
        return request;
    }
}
