/*
 * Creates AuthenticationRoute instances from a header mapper provider and a delegator provider.
 */
package be.evvovia.authentication.route;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.mapper.EhealthRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRoute_Factory implements Factory<AuthenticationRoute> {
  private final Provider<EhealthRequestMapper> ehealthRequestMapperProvider;

  private final Provider<AuthenticationDelegator> authenticationDelegatorProvider;

  public AuthenticationRoute_Factory(Provider<EhealthRequestMapper> ehealthRequestMapperProvider, Provider<AuthenticationDelegator> authenticationDelegatorProvider) {
    this.ehealthRequestMapperProvider = ehealthRequestMapperProvider;
    this.authenticationDelegatorProvider = authenticationDelegatorProvider;
  }

  /**
   * Both providers are resolved on each call, mapper first, matching the constructor's parameter
   * order; if that order changes, this call must change with it.
   */
  @Override
  public AuthenticationRoute get() {
    return new AuthenticationRoute(ehealthRequestMapperProvider.get(), authenticationDelegatorProvider.get());
  }

  /**
   * Returns a new factory on each create call, since every factory holds its own two providers.
   */
  public static AuthenticationRoute_Factory create(Provider<EhealthRequestMapper> ehealthRequestMapperProvider, Provider<AuthenticationDelegator> authenticationDelegatorProvider) {
    return new AuthenticationRoute_Factory(ehealthRequestMapperProvider, authenticationDelegatorProvider);
  }
}
