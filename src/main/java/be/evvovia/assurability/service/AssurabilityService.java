package be.evvovia.assurability.service;

import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.assurability.model.AssurabilityResponse;

public interface AssurabilityService {
    AssurabilityResponse getAssurability(AssurabilityRequest assurabilityRequest);
}
