/*
 * Dagger factory that builds an IntegrationModuleContainer from the Configuration its provider
 * yields. Each get() asks the provider again and constructs a new container.
 */
package be.evvovia.utils;

import be.evvovia.dagger.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrationModuleContainer_Factory implements Factory<IntegrationModuleContainer> {
  private final Provider<Configuration> configurationProvider;

  public IntegrationModuleContainer_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IntegrationModuleContainer get() {
    return new IntegrationModuleContainer(configurationProvider.get());
  }

  /**
   * Returns a new factory on each call, because the factory holds the provider.
   */
  public static IntegrationModuleContainer_Factory create(Provider<Configuration> configurationProvider) {
    return new IntegrationModuleContainer_Factory(configurationProvider);
  }
}
