/*
 * Dagger factory for AssurabilityRequestDelegator. It holds a provider of AssurabilityServiceImpl
 * and asks it for a service each time get builds a new delegator. The static create method only
 * calls the constructor.
 */
package be.evvovia.assurability.delegator;

import be.evvovia.assurability.service.impl.AssurabilityServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssurabilityRequestDelegator_Factory implements Factory<AssurabilityRequestDelegator> {
  private final Provider<AssurabilityServiceImpl> assurabilityServiceProvider;

  public AssurabilityRequestDelegator_Factory(Provider<AssurabilityServiceImpl> assurabilityServiceProvider) {
    this.assurabilityServiceProvider = assurabilityServiceProvider;
  }

  @Override
  public AssurabilityRequestDelegator get() {
    // Each call builds a new delegator. Whether the service is shared between delegators depends
    // on the provider's own scope.
    return new AssurabilityRequestDelegator(assurabilityServiceProvider.get());
  }

  public static AssurabilityRequestDelegator_Factory create(Provider<AssurabilityServiceImpl> assurabilityServiceProvider) {
    return new AssurabilityRequestDelegator_Factory(assurabilityServiceProvider);
  }
}
