// Stand-in for the eHealth therapeutic-link service factory: one in-memory service for the whole program.
package be.ehealth.businessconnector.therlink.service;

public final class ServiceFactory {

    private static final TherLinkService SERVICE = new TherLinkService();

    public static TherLinkService getTherLinkService() {
        return SERVICE;
    }
}
