// Stand-in for the eHealth therapeutic-link service.
package be.ehealth.businessconnector.therlink.service;

public interface TherLinkService {
}
