/*
 * Creates DmgRoute instances from providers of the dmg request delegator and the dmg response
 * processor.
 */
package be.evvovia.dmg.route;

import be.evvovia.dmg.ResponseProcessor;
import be.evvovia.dmg.delegator.DmgRequestDelegator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmgRoute_Factory implements Factory<DmgRoute> {
  private final Provider<DmgRequestDelegator> dmgRequestDelegatorProvider;

  private final Provider<ResponseProcessor> responseProcessorProvider;

  public DmgRoute_Factory(Provider<DmgRequestDelegator> dmgRequestDelegatorProvider, Provider<ResponseProcessor> responseProcessorProvider) {
    this.dmgRequestDelegatorProvider = dmgRequestDelegatorProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  /**
   * Each get resolves the delegator provider, then the processor provider, and passes them in that
   * constructor order.
   */
  @Override
  public DmgRoute get() {
    return new DmgRoute(dmgRequestDelegatorProvider.get(), responseProcessorProvider.get());
  }

  /**
   * Because the factory keeps both providers, create returns a new one per call instead of a
   * shared instance.
   */
  public static DmgRoute_Factory create(Provider<DmgRequestDelegator> dmgRequestDelegatorProvider, Provider<ResponseProcessor> responseProcessorProvider) {
    return new DmgRoute_Factory(dmgRequestDelegatorProvider, responseProcessorProvider);
  }
}
