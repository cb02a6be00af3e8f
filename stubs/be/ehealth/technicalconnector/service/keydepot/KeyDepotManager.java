// Stand-in for the eHealth key depot manager (encryption tokens of recipients).
package be.ehealth.technicalconnector.service.keydepot;

public interface KeyDepotManager {
}
