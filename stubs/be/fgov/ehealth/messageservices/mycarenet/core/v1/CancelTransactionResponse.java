// Stand-in for the MyCareNet message services answer to a cancellation.
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

public class CancelTransactionResponse extends SendTransactionResponse {
}
