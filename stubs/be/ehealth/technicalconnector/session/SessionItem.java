// Stand-in for the eHealth connector's session item: holds the token of the session.
package be.ehealth.technicalconnector.session;

import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

public class SessionItem {

    private final SAMLToken samlToken;

    SessionItem(SAMLToken samlToken) {
        this.samlToken = samlToken;
    }

    public SAMLToken getSAMLToken() {
        return samlToken;
    }
}
