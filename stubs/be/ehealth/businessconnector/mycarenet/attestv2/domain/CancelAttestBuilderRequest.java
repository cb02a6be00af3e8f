// Stand-in for the attest v2 connector's built cancellation: the request to send and the message inside it.
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;

public class CancelAttestBuilderRequest {

    private final CancelAttestationRequest cancelAttestationRequest;
    private final CancelTransactionRequest cancelTransactionRequest;

    public CancelAttestBuilderRequest(CancelAttestationRequest cancelAttestationRequest, CancelTransactionRequest cancelTransactionRequest) {
        this.cancelAttestationRequest = cancelAttestationRequest;
        this.cancelTransactionRequest = cancelTransactionRequest;
    }

    public CancelAttestationRequest getCancelAttestationRequest() {
        return cancelAttestationRequest;
    }

    public CancelTransactionRequest getCancelTransactionRequest() {
        return cancelTransactionRequest;
    }
}
