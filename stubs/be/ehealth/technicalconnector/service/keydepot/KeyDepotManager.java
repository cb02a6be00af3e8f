// Stand-in for the eHealth key depot manager: content is sealed for the addressees' identifiers, so it needs no key.
package be.ehealth.technicalconnector.service.keydepot;

public interface KeyDepotManager {
}
