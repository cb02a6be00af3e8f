// Stand-in for the eHealth therapeutic-link service factory.
package be.ehealth.businessconnector.therlink.service;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static TherLinkService getTherLinkService() {
        return new TherLinkService() {
        };
    }
}
