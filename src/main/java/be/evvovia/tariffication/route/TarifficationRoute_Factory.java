package be.evvovia.tariffication.route;

import be.evvovia.tariffication.delegator.TarifficationDelegator;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarifficationRoute_Factory implements Factory<TarifficationRoute> {
  private final Provider<TarifficationSamlTokenEnricher> tarifficationSamlTokenEnricherProvider;

  private final Provider<TarifficationDelegator> tarifficationDelegatorProvider;

  public TarifficationRoute_Factory(Provider<TarifficationSamlTokenEnricher> tarifficationSamlTokenEnricherProvider, Provider<TarifficationDelegator> tarifficationDelegatorProvider) {
    this.tarifficationSamlTokenEnricherProvider = tarifficationSamlTokenEnricherProvider;
    this.tarifficationDelegatorProvider = tarifficationDelegatorProvider;
  }

  @Override
  public TarifficationRoute get() {
    return new TarifficationRoute(tarifficationSamlTokenEnricherProvider.get(), tarifficationDelegatorProvider.get());
  }

  public static TarifficationRoute_Factory create(Provider<TarifficationSamlTokenEnricher> tarifficationSamlTokenEnricherProvider, Provider<TarifficationDelegator> tarifficationDelegatorProvider) {
    return new TarifficationRoute_Factory(tarifficationSamlTokenEnricherProvider, tarifficationDelegatorProvider);
  }
}
