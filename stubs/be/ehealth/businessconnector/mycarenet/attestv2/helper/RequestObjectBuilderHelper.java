// Stand-in for the attest v2 XAdES helper: no signature, the detail's hash, which the attest service checks.
package be.ehealth.businessconnector.mycarenet.attestv2.helper;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import org.w3._2005._05.xmlmime.Base64Binary;

import java.util.Arrays;

public final class RequestObjectBuilderHelper {

    public static Base64Binary buildXades(Blob blob, SendRequestType request) {
        Base64Binary xades = new Base64Binary();
        xades.setValue(Integer.toHexString(Arrays.hashCode(blob.getContent())).getBytes());
        return xades;
    }
}
