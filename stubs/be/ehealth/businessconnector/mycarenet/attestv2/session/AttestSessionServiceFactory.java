// Stand-in for the attest v2 session factory of the eHealth connector: gives the in-process attest service.
package be.ehealth.businessconnector.mycarenet.attestv2.session;

public final class AttestSessionServiceFactory {

    private static final AttestService SERVICE = new AttestService();

    private AttestSessionServiceFactory() {
    }

    public static AttestService getAttestService() {
        return SERVICE;
    }
}
