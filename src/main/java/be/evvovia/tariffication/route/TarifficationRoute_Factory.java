/*
 * Dagger factory that builds a TarifficationRoute from an enricher and a delegator, each taken
 * from its own provider.
 */
package be.evvovia.tariffication.route;

import be.evvovia.tariffication.delegator.TarifficationDelegator;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarifficationRoute_Factory implements Factory<TarifficationRoute> {
  private final Provider<TarifficationSamlTokenEnricher> enricherProvider;

  private final Provider<TarifficationDelegator> delegatorProvider;

  public TarifficationRoute_Factory(Provider<TarifficationSamlTokenEnricher> enricherProvider, Provider<TarifficationDelegator> delegatorProvider) {
    this.enricherProvider = enricherProvider;
    this.delegatorProvider = delegatorProvider;
  }

  @Override
  public TarifficationRoute get() {
    // Providers are resolved in argument order, enricher first, on every call, and each call
    // returns a distinct route object.
    return new TarifficationRoute(enricherProvider.get(), delegatorProvider.get());
  }

  /**
   * Only stores the two providers; no dependency is built until get().
   */
  public static TarifficationRoute_Factory create(Provider<TarifficationSamlTokenEnricher> enricherProvider, Provider<TarifficationDelegator> delegatorProvider) {
    return new TarifficationRoute_Factory(enricherProvider, delegatorProvider);
  }
}
