// Stand-in for the eHealth hub (v3) session service factory: one in-memory hub for the whole program.
package be.ehealth.businessconnector.hubv3.session;

public final class HubSessionServiceFactory {

    private static final HubService HUB = new HubService();

    public static HubService getHubService() {
        return HUB;
    }
}
