// Stand-in for the therapeutic-link connector's answer with the links found.
package be.ehealth.businessconnector.therlink.domain.responses;

import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;

import java.util.List;

public class GetTherapeuticLinkResponse {

    private final List<TherapeuticLink> listOfTherapeuticLinks;

    public GetTherapeuticLinkResponse(List<TherapeuticLink> listOfTherapeuticLinks) {
        this.listOfTherapeuticLinks = listOfTherapeuticLinks;
    }

    public List<TherapeuticLink> getListOfTherapeuticLinks() {
        return listOfTherapeuticLinks;
    }
}
