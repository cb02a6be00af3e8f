// Stand-in for the eHealth therapeutic-link service: in-memory links per patient and care party, no duplicates.
package be.ehealth.businessconnector.therlink.service;

import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Links live only in this object's memory, keyed by patient INSS and then care-party INSS, so they
 * vanish when the program ends. The eHealth connector instead sends each call to the remote
 * therapeutic-link web service.
 */
public class TherLinkService {

    private final Map<String, Map<String, TherapeuticLink>> links = new HashMap<>();

    public synchronized void putTherapeuticLink(TherapeuticLink link) throws TechnicalConnectorException {
        if (links.computeIfAbsent(link.getPatientInss(), inss -> new LinkedHashMap<>()).putIfAbsent(link.getHcParty().getInss(), link) != null) {
            throw new TechnicalConnectorException("A therapeutic link already exists between " + link.getHcParty().getInss() + " and " + link.getPatientInss(), null);
        }
    }

    public synchronized void revokeTherapeuticLink(String patientInss, HcParty hcParty) throws TechnicalConnectorException {
        if (links.getOrDefault(patientInss, new HashMap<>()).remove(hcParty.getInss()) == null) {
            throw new TechnicalConnectorException("No therapeutic link found between " + hcParty.getInss() + " and " + patientInss, null);
        }
    }

    public synchronized List<TherapeuticLink> getTherapeuticLinks(String patientInss) {
        return new ArrayList<>(links.getOrDefault(patientInss, new HashMap<>()).values());
    }
}
