/*
 * Dagger factory building a PrescriptionReceiver for each get(), fed with the
 * IntegrationModuleContainer its provider returns at that call.
 */
package be.evvovia.prescription.processor;

import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionReceiver_Factory implements Factory<PrescriptionReceiver> {
  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public PrescriptionReceiver_Factory(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  @Override
  public PrescriptionReceiver get() {
    // Nothing is cached here, so two get() calls give two receivers; sharing of the container
    // comes only from the provider's scoping.
    return new PrescriptionReceiver(integrationModuleContainerProvider.get());
  }

  public static PrescriptionReceiver_Factory create(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new PrescriptionReceiver_Factory(integrationModuleContainerProvider);
  }
}
