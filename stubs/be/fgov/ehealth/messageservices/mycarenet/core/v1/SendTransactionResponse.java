// Stand-in for the MyCareNet message services answer: acknowledgement and KMEHR message, as the message services core.
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;

public class SendTransactionResponse extends RetrieveTransactionResponse {
}
