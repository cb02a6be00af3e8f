// Stand-in for the eHealth key depot: sealing here needs no keys.
package be.ehealth.technicalconnector.service.keydepot;

public interface KeyDepotManager {
}
