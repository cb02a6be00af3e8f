// Stand-in for the attest v2 connector's handled answer to a cancellation: the message read from it.
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;

public class SignedBuilderResponse {

    private final CancelTransactionResponse cancelTransactionResponse;

    public SignedBuilderResponse(CancelTransactionResponse cancelTransactionResponse) {
        this.cancelTransactionResponse = cancelTransactionResponse;
    }

    public CancelTransactionResponse getCancelTransactionResponse() {
        return cancelTransactionResponse;
    }
}
