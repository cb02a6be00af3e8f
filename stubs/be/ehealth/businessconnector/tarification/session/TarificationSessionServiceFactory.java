// Stand-in for the tarification session factory of the eHealth connector: gives the in-process tarification service.
package be.ehealth.businessconnector.tarification.session;

public final class TarificationSessionServiceFactory {

    public static TarificationSessionService getTarificationSession() {
        return new TarificationSessionService();
    }
}
