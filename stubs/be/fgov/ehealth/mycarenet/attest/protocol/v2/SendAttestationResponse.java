// Stand-in for the MyCareNet attest v2 answer to a sent attestation.
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendResponseType;

public class SendAttestationResponse extends SendResponseType {
}
