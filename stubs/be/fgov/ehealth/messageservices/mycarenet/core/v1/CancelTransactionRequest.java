// Stand-in for the MyCareNet message services request that cancels an attestation.
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

public class CancelTransactionRequest extends SendTransactionRequest {
}
