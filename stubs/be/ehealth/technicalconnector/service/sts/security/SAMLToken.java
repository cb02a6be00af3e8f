// Stand-in for the eHealth STS token: the practitioner's certificate that signed in.
package be.ehealth.technicalconnector.service.sts.security;

import java.security.cert.X509Certificate;

public class SAMLToken {

    private final X509Certificate certificate;

    public SAMLToken(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }
}
