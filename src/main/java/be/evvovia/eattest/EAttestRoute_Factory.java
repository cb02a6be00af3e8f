/*
 * Supplies EAttestRoute instances to a Dagger component from one Provider per constructor
 * argument. get asks every provider for a value and builds a new route on each call, so any reuse
 * of the injected objects depends on how those providers are scoped. create only wraps the
 * providers, while newInstance builds a route directly from objects the caller already holds.
 * Arguments are passed in the exact order of EAttestRoute's constructor, so both must change
 * together.
 */
package be.evvovia.eattest;

import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.delegator.EAttestCancelServiceDelegator;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.enricher.CancelEAttestSamlTokenEnricher;
import be.evvovia.eattest.enricher.EAttestSamlTokenEnricher;
import be.evvovia.eattest.javalin.EattestHandler;
import be.evvovia.eattest.mapper.ToCsvMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger.internal.Factory extends Provider, so this class can be handed wherever a
 * Provider<EAttestRoute> is expected.
 */
public final class EAttestRoute_Factory implements Factory<EAttestRoute> {
  /**
   * Each provider is held unresolved and asked for its value only when a route is requested.
   */
  private final Provider<EAttestSamlTokenEnricher> eAttestSamlTokenEnricherProvider;

  private final Provider<EattestHandler> eattestHandlerProvider;

  private final Provider<CancelEAttestSamlTokenEnricher> cancelEAttestSamlTokenEnricherProvider;

  private final Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider;

  private final Provider<EAttestCancelServiceDelegator> eAttestCancelServiceDelegatorProvider;

  private final Provider<ToCsvMapper> toCsvMapperProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public EAttestRoute_Factory(
      Provider<EAttestSamlTokenEnricher> eAttestSamlTokenEnricherProvider,
      Provider<EattestHandler> eattestHandlerProvider,
      Provider<CancelEAttestSamlTokenEnricher> cancelEAttestSamlTokenEnricherProvider,
      Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider,
      Provider<EAttestCancelServiceDelegator> eAttestCancelServiceDelegatorProvider,
      Provider<ToCsvMapper> toCsvMapperProvider,
      Provider<Configuration> configurationProvider) {
    this.eAttestSamlTokenEnricherProvider = eAttestSamlTokenEnricherProvider;
    this.eattestHandlerProvider = eattestHandlerProvider;
    this.cancelEAttestSamlTokenEnricherProvider = cancelEAttestSamlTokenEnricherProvider;
    this.eAttestServiceDelegatorProvider = eAttestServiceDelegatorProvider;
    this.eAttestCancelServiceDelegatorProvider = eAttestCancelServiceDelegatorProvider;
    this.toCsvMapperProvider = toCsvMapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EAttestRoute get() {
    // Calls each provider once per route, in constructor parameter order; if one throws, no route
    // is built.
    return new EAttestRoute(
        eAttestSamlTokenEnricherProvider.get(),
        eattestHandlerProvider.get(),
        cancelEAttestSamlTokenEnricherProvider.get(),
        eAttestServiceDelegatorProvider.get(),
        eAttestCancelServiceDelegatorProvider.get(),
        toCsvMapperProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static entry that wraps the given providers in a new factory, equivalent to calling the
   * constructor.
   */
  public static EAttestRoute_Factory create(
      Provider<EAttestSamlTokenEnricher> eAttestSamlTokenEnricherProvider,
      Provider<EattestHandler> eattestHandlerProvider,
      Provider<CancelEAttestSamlTokenEnricher> cancelEAttestSamlTokenEnricherProvider,
      Provider<EAttestServiceDelegator> eAttestServiceDelegatorProvider,
      Provider<EAttestCancelServiceDelegator> eAttestCancelServiceDelegatorProvider,
      Provider<ToCsvMapper> toCsvMapperProvider,
      Provider<Configuration> configurationProvider) {
    return new EAttestRoute_Factory(
        eAttestSamlTokenEnricherProvider,
        eattestHandlerProvider,
        cancelEAttestSamlTokenEnricherProvider,
        eAttestServiceDelegatorProvider,
        eAttestCancelServiceDelegatorProvider,
        toCsvMapperProvider,
        configurationProvider);
  }

  /**
   * Skips the providers entirely and builds a route from the supplied objects.
   */
  public static EAttestRoute newInstance(
      EAttestSamlTokenEnricher eAttestSamlTokenEnricher,
      EattestHandler eattestHandler,
      CancelEAttestSamlTokenEnricher cancelEAttestSamlTokenEnricher,
      EAttestServiceDelegator eAttestServiceDelegator,
      EAttestCancelServiceDelegator eAttestCancelServiceDelegator,
      ToCsvMapper toCsvMapper,
      Configuration configuration) {
    return new EAttestRoute(
        eAttestSamlTokenEnricher,
        eattestHandler,
        cancelEAttestSamlTokenEnricher,
        eAttestServiceDelegator,
        eAttestCancelServiceDelegator,
        toCsvMapper,
        configuration);
  }
}
