// Stand-in for the eHealth therapeutic-link service: links kept in memory per patient, at most one per care party;
// a link already there cannot be declared again, and one that is not there cannot be revoked.
package be.ehealth.businessconnector.therlink.service;

import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TherLinkService {

    private final Map<String, List<TherapeuticLink>> links = new HashMap<>();

    TherLinkService() {
    }

    public synchronized void putTherapeuticLink(TherapeuticLink link) throws TechnicalConnectorException {
        if (find(link.getPatientInss(), link.getHcParty()) != null) {
            throw new TechnicalConnectorException("A therapeutic link already exists between " + link.getHcParty().getInss() + " and " + link.getPatientInss(), null);
        }
        links.computeIfAbsent(link.getPatientInss(), inss -> new ArrayList<>()).add(link);
    }

    public synchronized void revokeTherapeuticLink(String patientInss, HcParty hcParty) throws TechnicalConnectorException {
        TherapeuticLink link = find(patientInss, hcParty);
        if (link == null) {
            throw new TechnicalConnectorException("No therapeutic link found between " + hcParty.getInss() + " and " + patientInss, null);
        }
        links.get(patientInss).remove(link);
    }

    public synchronized List<TherapeuticLink> getTherapeuticLinks(String patientInss) {
        return new ArrayList<>(links.getOrDefault(patientInss, Collections.emptyList()));
    }

    private TherapeuticLink find(String patientInss, HcParty hcParty) {
        for (TherapeuticLink link : links.getOrDefault(patientInss, Collections.emptyList())) {
            if (link.getHcParty().getInss().equals(hcParty.getInss())) {
                return link;
            }
        }
        return null;
    }
}
