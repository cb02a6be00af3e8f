/*
 * Dagger factory that creates a TarifficationDelegator per get(), taking the TarifficationService
 * from its provider at call time.
 */
package be.evvovia.tariffication.delegator;

import be.evvovia.tariffication.service.TarifficationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarifficationDelegator_Factory implements Factory<TarifficationDelegator> {
  private final Provider<TarifficationService> serviceProvider;

  public TarifficationDelegator_Factory(Provider<TarifficationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TarifficationDelegator get() {
    return new TarifficationDelegator(serviceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not called until get().
   */
  public static TarifficationDelegator_Factory create(Provider<TarifficationService> serviceProvider) {
    return new TarifficationDelegator_Factory(serviceProvider);
  }
}
