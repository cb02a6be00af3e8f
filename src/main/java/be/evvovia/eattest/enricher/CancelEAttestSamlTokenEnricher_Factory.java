/*
 * The enricher has a no-argument constructor, so create always hands back one shared factory, and
 * each get builds a new CancelEAttestSamlTokenEnricher.
 */
package be.evvovia.eattest.enricher;

import dagger.internal.Factory;

public final class CancelEAttestSamlTokenEnricher_Factory implements Factory<CancelEAttestSamlTokenEnricher> {
  private static final CancelEAttestSamlTokenEnricher_Factory INSTANCE = new CancelEAttestSamlTokenEnricher_Factory();

  @Override
  public CancelEAttestSamlTokenEnricher get() {
    return new CancelEAttestSamlTokenEnricher();
  }

  public static CancelEAttestSamlTokenEnricher_Factory create() {
    return INSTANCE;
  }
}
