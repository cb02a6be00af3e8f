/*
 * Adapts the assurability service to the shared Delegator base. Each AssurabilityRequest goes
 * straight to the service, and its AssurabilityResponse comes back unchanged.
 */
package be.evvovia.assurability.delegator;

import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.assurability.service.impl.AssurabilityServiceImpl;
import be.evvovia.utils.unification.Delegator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class AssurabilityRequestDelegator extends Delegator<AssurabilityRequest, AssurabilityResponse> {

    private final AssurabilityServiceImpl assurabilityService;

    @Inject
    public AssurabilityRequestDelegator(AssurabilityServiceImpl assurabilityService) {
        this.assurabilityService = assurabilityService;
    }

    /**
     * No conversion or error handling happens here; anything the service throws reaches the caller
     * of delegate.
     */
    @Override
    public AssurabilityResponse delegate(AssurabilityRequest assurabilityRequest) {
        return assurabilityService.getAssurability(assurabilityRequest);
    }
}
