/*
 * Dagger factory that constructs a NotificationCreator on each get(), pulling an
 * IntegrationModuleContainer from its provider at that call.
 */
package be.evvovia.prescription.processor;

import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCreator_Factory implements Factory<NotificationCreator> {
  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public NotificationCreator_Factory(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  @Override
  public NotificationCreator get() {
    // This factory adds no caching, so any sharing depends on the provider passed in; repeated
    // get() calls give distinct NotificationCreator objects.
    return new NotificationCreator(integrationModuleContainerProvider.get());
  }

  public static NotificationCreator_Factory create(Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new NotificationCreator_Factory(integrationModuleContainerProvider);
  }
}
