/*
 * Dagger factory for the enricher, which needs no dependencies: create() returns the one static
 * factory, and get() builds a new enricher.
 */
package be.evvovia.tariffication.enricher;

import dagger.internal.Factory;

public final class TarifficationSamlTokenEnricher_Factory implements Factory<TarifficationSamlTokenEnricher> {
  private static final TarifficationSamlTokenEnricher_Factory INSTANCE = new TarifficationSamlTokenEnricher_Factory();

  @Override
  public TarifficationSamlTokenEnricher get() {
    return new TarifficationSamlTokenEnricher();
  }

  public static TarifficationSamlTokenEnricher_Factory create() {
    return INSTANCE;
  }
}
