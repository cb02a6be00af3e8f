/*
 * Builds AuthenticationFacadeImpl from providers of the configuration, the authentication service
 * and an IntegrationModuleContainer.
 */
package be.evvovia.authentication.facade.impl;

import be.evvovia.authentication.service.AuthenticationService;
import be.evvovia.dagger.Configuration;
import be.evvovia.utils.IntegrationModuleContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationFacadeImpl_Factory implements Factory<AuthenticationFacadeImpl> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  public AuthenticationFacadeImpl_Factory(Provider<Configuration> configurationProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    this.configurationProvider = configurationProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.integrationModuleContainerProvider = integrationModuleContainerProvider;
  }

  /**
   * Every get pulls each of the three providers once, in the order configuration, service,
   * container, and passes them to the constructor in that order. Reordering the constructor
   * parameters requires changing this call to match.
   */
  @Override
  public AuthenticationFacadeImpl get() {
    return new AuthenticationFacadeImpl(configurationProvider.get(), authenticationServiceProvider.get(), integrationModuleContainerProvider.get());
  }

  /**
   * Each create returns a fresh factory wrapping the given providers. Nothing is cached, so
   * calling get twice on one factory builds two facades.
   */
  public static AuthenticationFacadeImpl_Factory create(Provider<Configuration> configurationProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<IntegrationModuleContainer> integrationModuleContainerProvider) {
    return new AuthenticationFacadeImpl_Factory(configurationProvider, authenticationServiceProvider, integrationModuleContainerProvider);
  }
}
