// Stand-in for the attest v2 connector's handled answer to an attestation: the message read from it.
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;

public class SignedEncryptedBuilderResponse {

    private final SendTransactionResponse sendTransactionResponse;

    public SignedEncryptedBuilderResponse(SendTransactionResponse sendTransactionResponse) {
        this.sendTransactionResponse = sendTransactionResponse;
    }

    public SendTransactionResponse getSendTransactionResponse() {
        return sendTransactionResponse;
    }
}
