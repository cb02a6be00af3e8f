/*
 * Two ways to obtain a SAMLToken from a NISS and a password, one plain and one with eID.
 */
package be.evvovia.authentication.service;

import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

public interface AuthenticationService {

    SAMLToken authenticate(String niss, String password);

    SAMLToken authenticateWithEid(String niss, String password);
}
