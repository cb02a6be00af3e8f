/*
 * Empty injectable singleton with no fields or methods beyond its constructor.
 */
package be.evvovia.eattest.enricher;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class EAttestSamlTokenEnricher {

    @Inject
    public EAttestSamlTokenEnricher() {
    }
}
