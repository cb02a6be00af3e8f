/*
 * Builds EattestHandler for Dagger from five Providers, one per constructor dependency. create
 * only stores the providers, and each get() call asks every provider for its value and passes the
 * results, in constructor order, into a new handler. newInstance builds a handler straight from
 * ready objects, skipping providers.
 */
package be.evvovia.eattest.javalin;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.mapper.EhealthRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EattestHandler_Factory implements Factory<EattestHandler> {
  /**
   * Providers are kept unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<EhealthRequestMapper> ehealthRequestMapperProvider;

  private final Provider<AuthenticationDelegator> authenticationDelegatorProvider;

  private final Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider;

  private final Provider<ToCsvMapper> toCsvMapperProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Stores the providers only, with no checks and no lookups.
   */
  public EattestHandler_Factory(
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider,
      Provider<ToCsvMapper> toCsvMapperProvider,
      Provider<Configuration> configurationProvider) {
    this.ehealthRequestMapperProvider = ehealthRequestMapperProvider;
    this.authenticationDelegatorProvider = authenticationDelegatorProvider;
    this.eAttestServiceDelegatorProvider = eAttestServiceDelegatorProvider;
    this.toCsvMapperProvider = toCsvMapperProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Every call returns a new handler. Whether the dependencies are shared between calls depends on
   * what each provider returns.
   */
  @Override
  public EattestHandler get() {
    return new EattestHandler(
        ehealthRequestMapperProvider.get(),
        authenticationDelegatorProvider.get(),
        eAttestServiceDelegatorProvider.get(),
        toCsvMapperProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static EattestHandler_Factory create(
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider,
      Provider<ToCsvMapper> toCsvMapperProvider,
      Provider<Configuration> configurationProvider) {
    return new EattestHandler_Factory(
        ehealthRequestMapperProvider,
        authenticationDelegatorProvider,
        eAttestServiceDelegatorProvider,
        toCsvMapperProvider,
        configurationProvider);
  }

  /**
   * Argument order must match the EattestHandler constructor exactly.
   */
  public static EattestHandler newInstance(
      EhealthRequestMapper ehealthRequestMapper,
      AuthenticationDelegator authenticationDelegator,
      EAttestServiceDelegator eAttestServiceDelegator,
      ToCsvMapper toCsvMapper,
      Configuration configuration) {
    return new EattestHandler(
        ehealthRequestMapper,
        authenticationDelegator,
        eAttestServiceDelegator,
        toCsvMapper,
        configuration);
  }
}
