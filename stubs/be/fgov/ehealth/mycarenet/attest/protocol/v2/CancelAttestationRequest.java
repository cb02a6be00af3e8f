// Stand-in for the MyCareNet attest v2 request that cancels an attestation.
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;

public class CancelAttestationRequest extends SendRequestType {
}
