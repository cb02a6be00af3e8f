// Stand-in for the eHealth key depot manager: sealing here needs no keys.
package be.ehealth.technicalconnector.service.keydepot;

public interface KeyDepotManager {
}
