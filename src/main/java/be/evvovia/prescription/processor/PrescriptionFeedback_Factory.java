/*
 * Dagger factory producing a PrescriptionFeedback on each get(), with the
 * IntegrationModuleContainer taken from its provider at call time.
 */
package be.evvovia.prescription.processor;

import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionFeedback_Factory implements Factory<PrescriptionFeedback> {
  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public PrescriptionFeedback_Factory(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  @Override
  public PrescriptionFeedback get() {
    // The provider is queried again on every call and a separate PrescriptionFeedback is returned;
    // this factory itself stores nothing beyond the provider.
    return new PrescriptionFeedback(integrationModuleContainerProvider.get());
  }

  public static PrescriptionFeedback_Factory create(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new PrescriptionFeedback_Factory(integrationModuleContainerProvider);
  }
}
