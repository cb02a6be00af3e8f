/*
 * Plugs the authentication facade into the Delegator base: an EhealthRequest goes in and the
 * SAMLToken the facade returns comes out.
 */
package be.evvovia.authentication.delegator;

import be.evvovia.authentication.facade.AuthenticationFacade;
import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AuthenticationDelegator extends Delegator<EhealthRequest, SAMLToken> {

    private final AuthenticationFacade authenticationFacade;

    @Inject
    public AuthenticationDelegator(AuthenticationFacade authenticationFacade) {
        this.authenticationFacade = authenticationFacade;
    }

    /**
     * The request is passed through untouched; AuthenticationRoute builds it from message headers
     * before this step.
     */
    @Override
    public SAMLToken delegate(EhealthRequest ehealthRequest) {
        return authenticationFacade.authenticate(ehealthRequest);
    }
}
