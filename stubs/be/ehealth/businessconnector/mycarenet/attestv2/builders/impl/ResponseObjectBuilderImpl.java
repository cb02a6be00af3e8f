// Stand-in for the attest v2 connector's answer handler: reads the message in the answer's detail blob.
package be.ehealth.businessconnector.mycarenet.attestv2.builders.impl;

import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SignedEncryptedBuilderResponse;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;

public class ResponseObjectBuilderImpl {

    /**
     * This stub ignores the request argument and parses the detail as plain XML, whereas the
     * connector unseals the answer before reading it.
     */
    public SignedEncryptedBuilderResponse handleSendResponseType(SendAttestationResponse response, SendAttestBuilderRequest request) {
        return new SignedEncryptedBuilderResponse(ConnectorXmlUtils.toObject(response.getReturn().getDetail().getValue(), SendTransactionResponse.class));
    }

    public CancelTransactionResponse handleCancelResponseType(CancelAttestationResponse response, CancelAttestBuilderRequest request) {
        return ConnectorXmlUtils.toObject(response.getReturn().getDetail().getValue(), CancelTransactionResponse.class);
    }
}
