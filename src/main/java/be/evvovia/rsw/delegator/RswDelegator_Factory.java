/*
 * Dagger factory that builds a fresh RswDelegator on each get(), injecting the RswServiceImpl
 * obtained from its provider at that moment.
 */
package be.evvovia.rsw.delegator;

import be.evvovia.rsw.service.impl.RswServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RswDelegator_Factory implements Factory<RswDelegator> {
  private final Provider<RswServiceImpl> rswServiceProvider;

  public RswDelegator_Factory(Provider<RswServiceImpl> rswServiceProvider) {
    this.rswServiceProvider = rswServiceProvider;
  }

  @Override
  public RswDelegator get() {
    return new RswDelegator(rswServiceProvider.get());
  }

  /**
   * Each create() call returns a new factory bound to the given provider.
   */
  public static RswDelegator_Factory create(Provider<RswServiceImpl> rswServiceProvider) {
    return new RswDelegator_Factory(rswServiceProvider);
  }
}
