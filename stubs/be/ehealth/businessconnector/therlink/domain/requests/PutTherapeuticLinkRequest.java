// Stand-in for the therapeutic-link connector's request to declare a link.
package be.ehealth.businessconnector.therlink.domain.requests;

import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;

public class PutTherapeuticLinkRequest {

    private final TherapeuticLink link;

    public PutTherapeuticLinkRequest(TherapeuticLink link) {
        this.link = link;
    }

    public TherapeuticLink getLink() {
        return link;
    }
}
