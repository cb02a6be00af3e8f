package be.evvovia.assurability.delegator;

import be.evvovia.assurability.service.AssurabilityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssurabilityRequestDelegator_Factory implements Factory<AssurabilityRequestDelegator> {
  private final Provider<AssurabilityService> assurabilityServiceProvider;

  public AssurabilityRequestDelegator_Factory(Provider<AssurabilityService> assurabilityServiceProvider) {
    this.assurabilityServiceProvider = assurabilityServiceProvider;
  }

  @Override
  public AssurabilityRequestDelegator get() {
    return new AssurabilityRequestDelegator(assurabilityServiceProvider.get());
  }

  public static AssurabilityRequestDelegator_Factory create(Provider<AssurabilityService> assurabilityServiceProvider) {
    return new AssurabilityRequestDelegator_Factory(assurabilityServiceProvider);
  }
}
