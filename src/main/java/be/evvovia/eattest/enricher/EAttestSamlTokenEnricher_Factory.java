/*
 * create returns one shared factory; get creates a new, empty EAttestSamlTokenEnricher on each
 * call, as it needs no dependencies.
 */
package be.evvovia.eattest.enricher;

import dagger.internal.Factory;

public final class EAttestSamlTokenEnricher_Factory implements Factory<EAttestSamlTokenEnricher> {
  private static final EAttestSamlTokenEnricher_Factory INSTANCE = new EAttestSamlTokenEnricher_Factory();

  @Override
  public EAttestSamlTokenEnricher get() {
    return new EAttestSamlTokenEnricher();
  }

  public static EAttestSamlTokenEnricher_Factory create() {
    return INSTANCE;
  }
}
