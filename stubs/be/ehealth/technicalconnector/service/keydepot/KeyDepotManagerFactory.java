// Stand-in for the eHealth key depot factory.
package be.ehealth.technicalconnector.service.keydepot;

public final class KeyDepotManagerFactory {

    public static KeyDepotManager getKeyDepotManager() {
        return new KeyDepotManager() {
        };
    }
}
