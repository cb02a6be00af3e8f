/*
 * Dagger factory for EidReaderProcessor. It keeps providers for the authentication service, the
 * integration module container and the configuration. On each get it asks all three for a value
 * and passes them to the processor's constructor in that order. The static create method only
 * calls the constructor.
 */
package be.evvovia.eid.processor;

import be.evvovia.authentication.service.AuthenticationService;
import be.evvovia.dagger.Configuration;
import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EidReaderProcessor_Factory implements Factory<EidReaderProcessor> {
  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  private final Provider<Configuration> configurationProvider;

  public EidReaderProcessor_Factory(Provider<AuthenticationService> serviceProvider, Provider<IntegrationModuleContainer> integrationModuleContainerProvider, Provider<Configuration> configurationProvider) {
    this.serviceProvider = serviceProvider;
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EidReaderProcessor get() {
    // Every call builds a new processor. Whether the three dependencies are shared between
    // processors depends on each provider's scope.
    return new EidReaderProcessor(serviceProvider.get(), integrationModuleContainerProvider.get(), configurationProvider.get());
  }

  public static EidReaderProcessor_Factory create(Provider<AuthenticationService> serviceProvider, Provider<IntegrationModuleContainer> integrationModuleContainerProvider, Provider<Configuration> configurationProvider) {
    return new EidReaderProcessor_Factory(serviceProvider, integrationModuleContainerProvider, configurationProvider);
  }
}
