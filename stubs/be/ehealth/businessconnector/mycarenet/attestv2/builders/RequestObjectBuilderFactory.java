// Stand-in for the attest v2 request builder and its factory: the KMEHR message as the (not sealed) request detail.
package be.ehealth.businessconnector.mycarenet.attestv2.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.nio.charset.StandardCharsets;

import org.joda.time.DateTime;

public final class RequestObjectBuilderFactory {

    public static RequestObjectBuilderFactory getRequestObjectBuilder() {
        return new RequestObjectBuilderFactory();
    }

    /**
     * This stub ignores isTest, reference and date, unlike the connector's builder, which puts
     * them into the request it builds.
     */
    public SendAttestBuilderRequest buildSendAttestationRequest(boolean isTest, InputReference reference, Ssin ssin, DateTime date, Kmehrmessage kmehr) {
        SendTransactionRequest message = new SendTransactionRequest();
        message.setKmehrmessage(kmehr);
        return new SendAttestBuilderRequest(fill(new SendAttestationRequest(), ssin, message), message);
    }

    public CancelAttestBuilderRequest buildCancelAttestationRequest(boolean isTest, InputReference reference, Ssin ssin, DateTime date, Kmehrmessage kmehr) {
        CancelTransactionRequest message = new CancelTransactionRequest();
        message.setKmehrmessage(kmehr);
        return new CancelAttestBuilderRequest(fill(new CancelAttestationRequest(), ssin, message), message);
    }

    private static <T extends SendRequestType> T fill(T request, Ssin ssin, SendTransactionRequest message) {
        request.setInss(ssin.getValue());
        request.setDetail(new BlobType());
        request.getDetail().setValue(ConnectorXmlUtils.toString(message).getBytes(StandardCharsets.UTF_8));
        return request;
    }
}
