/*
 * Single-method contract turning an EhealthRequest into a SAMLToken; AuthenticationDelegator calls
 * it.
 */
package be.evvovia.authentication.facade;

import be.evvovia.prescription.model.EhealthRequest;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

public interface AuthenticationFacade {

    SAMLToken authenticate(EhealthRequest ehealthRequest);
}
