// Stand-in for the attest v2 connector's built sent attestation: the request to send and the message inside it.
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;

public class SendAttestBuilderRequest {

    private final SendAttestationRequest sendAttestationRequest;
    private final SendTransactionRequest sendTransactionRequest;

    public SendAttestBuilderRequest(SendAttestationRequest sendAttestationRequest, SendTransactionRequest sendTransactionRequest) {
        this.sendAttestationRequest = sendAttestationRequest;
        this.sendTransactionRequest = sendTransactionRequest;
    }

    public SendAttestationRequest getSendAttestationRequest() {
        return sendAttestationRequest;
    }

    public SendTransactionRequest getSendTransactionRequest() {
        return sendTransactionRequest;
    }
}
