/*
 * Dagger factory that creates a PrescriptionDeleter per get(), resolving the
 * IntegrationModuleContainer provider each time it is asked.
 */
package be.evvovia.prescription.processor;

import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionDeleter_Factory implements Factory<PrescriptionDeleter> {
  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public PrescriptionDeleter_Factory(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  @Override
  public PrescriptionDeleter get() {
    // No instance is kept here; reuse of the container, if any, comes from the provider's own
    // scoping, and every call yields a new deleter.
    return new PrescriptionDeleter(integrationModuleContainerProvider.get());
  }

  public static PrescriptionDeleter_Factory create(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new PrescriptionDeleter_Factory(integrationModuleContainerProvider);
  }
}
