/*
 * Creates AuthenticationDelegator objects from a facade provider.
 */
package be.evvovia.authentication.delegator;

import be.evvovia.authentication.facade.AuthenticationFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDelegator_Factory implements Factory<AuthenticationDelegator> {
  private final Provider<AuthenticationFacade> authenticationFacadeProvider;

  public AuthenticationDelegator_Factory(Provider<AuthenticationFacade> authenticationFacadeProvider) {
    this.authenticationFacadeProvider = authenticationFacadeProvider;
  }

  /**
   * The provider is queried on every get, so each delegator receives whatever facade the provider
   * yields at that moment.
   */
  @Override
  public AuthenticationDelegator get() {
    return new AuthenticationDelegator(authenticationFacadeProvider.get());
  }

  /**
   * Returns a new factory per call, since each one holds its own provider.
   */
  public static AuthenticationDelegator_Factory create(Provider<AuthenticationFacade> authenticationFacadeProvider) {
    return new AuthenticationDelegator_Factory(authenticationFacadeProvider);
  }
}
