// Stand-in for the eHealth therapeutic-link service: links kept in memory per patient, at most one per care party;
// a link already there cannot be declared again, and one that is not there cannot be revoked.
package be.ehealth.businessconnector.therlink.service;

import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.domain.requests.GetTherapeuticLinkRequest;
import be.ehealth.businessconnector.therlink.domain.requests.PutTherapeuticLinkRequest;
import be.ehealth.businessconnector.therlink.domain.requests.RevokeTherapeuticLinkRequest;
import be.ehealth.businessconnector.therlink.domain.responses.GeneralResponse;
import be.ehealth.businessconnector.therlink.domain.responses.GetTherapeuticLinkResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TherLinkService {

    private final Map<String, List<TherapeuticLink>> links = new HashMap<>();

    TherLinkService() {
    }

    public synchronized GeneralResponse putTherapeuticLink(PutTherapeuticLinkRequest request) {
        TherapeuticLink link = request.getLink();
        if (find(link.getPatientInss(), link.getHcParty()) != null) {
            return new GeneralResponse("A therapeutic link already exists between " + link.getHcParty().getInss() + " and " + link.getPatientInss());
        }
        links.computeIfAbsent(link.getPatientInss(), inss -> new ArrayList<>()).add(link);
        return new GeneralResponse();
    }

    public synchronized GeneralResponse revokeTherapeuticLink(RevokeTherapeuticLinkRequest request) {
        TherapeuticLink link = find(request.getPatientInss(), request.getHcParty());
        if (link == null) {
            return new GeneralResponse("No therapeutic link found between " + request.getHcParty().getInss() + " and " + request.getPatientInss());
        }
        links.get(link.getPatientInss()).remove(link);
        return new GeneralResponse();
    }

    public synchronized GetTherapeuticLinkResponse getTherapeuticLink(GetTherapeuticLinkRequest request) {
        return new GetTherapeuticLinkResponse(new ArrayList<>(links.getOrDefault(request.getPatientInss(), Collections.emptyList())));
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
