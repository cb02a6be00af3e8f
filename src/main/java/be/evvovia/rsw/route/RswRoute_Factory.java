/*
 * Dagger factory that assembles an RswRoute from two dependencies, the RswDelegator and the
 * RswTransactionsResponseToCsvMapper, each taken from its own provider.
 */
package be.evvovia.rsw.route;

import be.evvovia.rsw.delegator.RswDelegator;
import be.evvovia.rsw.mapper.RswTransactionsResponseToCsvMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RswRoute_Factory implements Factory<RswRoute> {
  private final Provider<RswDelegator> rswDelegatorProvider;

  private final Provider<RswTransactionsResponseToCsvMapper> rswTransactionsResponseToCsvMapperProvider;

  public RswRoute_Factory(Provider<RswDelegator> rswDelegatorProvider, Provider<RswTransactionsResponseToCsvMapper> rswTransactionsResponseToCsvMapperProvider) {
    this.rswDelegatorProvider = rswDelegatorProvider;
    this.rswTransactionsResponseToCsvMapperProvider = rswTransactionsResponseToCsvMapperProvider;
  }

  @Override
  public RswRoute get() {
    // Both providers are queried on every get(), in constructor-argument order, and a new RswRoute
    // is returned each time; whether the dependencies are shared depends on their scoping.
    return new RswRoute(rswDelegatorProvider.get(), rswTransactionsResponseToCsvMapperProvider.get());
  }

  public static RswRoute_Factory create(Provider<RswDelegator> rswDelegatorProvider, Provider<RswTransactionsResponseToCsvMapper> rswTransactionsResponseToCsvMapperProvider) {
    return new RswRoute_Factory(rswDelegatorProvider, rswTransactionsResponseToCsvMapperProvider);
  }
}
