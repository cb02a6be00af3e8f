// Stand-in for the attest v2 connector's XAdES helper: no real signature, an XML digest (SHA-256) of the detail blob
// that the attest service stand-in checks.
package be.ehealth.businessconnector.mycarenet.attestv2.helper;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import org.w3._2005._05.xmlmime.Base64Binary;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class RequestObjectBuilderHelper {

    private RequestObjectBuilderHelper() {
    }

    public static Base64Binary buildXades(Blob blob, SendRequestType request) {
        try {
            String digest = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(blob.getContent()));
            Base64Binary xades = new Base64Binary();
            xades.setValue(("<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\"><DigestValue>" + digest + "</DigestValue></Signature>")
                    .getBytes(StandardCharsets.UTF_8));
            return xades;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
