// Stand-in for the attest v2 connector's XAdES helper: no signature, the SHA-256 digest of the detail blob (base64),
// which the attest service stand-in checks.
package be.ehealth.businessconnector.mycarenet.attestv2.helper;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import org.w3._2005._05.xmlmime.Base64Binary;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class RequestObjectBuilderHelper {

    private RequestObjectBuilderHelper() {
    }

    public static Base64Binary buildXades(Blob blob, SendRequestType request) {
        try {
            Base64Binary xades = new Base64Binary();
            xades.setValue(Base64.getEncoder().encode(MessageDigest.getInstance("SHA-256").digest(blob.getContent())));
            return xades;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
