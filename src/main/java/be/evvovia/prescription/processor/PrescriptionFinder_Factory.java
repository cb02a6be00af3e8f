/*
 * Dagger factory that makes a new PrescriptionFinder on every get(), obtaining the
 * IntegrationModuleContainer from its provider just then.
 */
package be.evvovia.prescription.processor;

import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionFinder_Factory implements Factory<PrescriptionFinder> {
  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public PrescriptionFinder_Factory(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  @Override
  public PrescriptionFinder get() {
    // Holds only the provider; whether finders share one container depends on how that provider is
    // scoped, not on this code.
    return new PrescriptionFinder(integrationModuleContainerProvider.get());
  }

  public static PrescriptionFinder_Factory create(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new PrescriptionFinder_Factory(integrationModuleContainerProvider);
  }
}
