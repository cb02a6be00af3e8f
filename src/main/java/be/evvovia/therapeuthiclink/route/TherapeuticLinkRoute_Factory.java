/*
 * Dagger factory for TherapeuticLinkRoute. It keeps providers for the add, revoke and get
 * delegators. On each get() it takes one delegator from each provider and calls the route
 * constructor with them in that order. Although the route class is marked @Singleton, this factory
 * caches nothing and builds a new route on every get(). create() only wraps the three providers in
 * a new factory.
 */
package be.evvovia.therapeuthiclink.route;

import be.evvovia.therapeuthiclink.delegator.AddTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.GetTherapeuticLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.RevokeTherapeuthicLinkDelegator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapeuticLinkRoute_Factory implements Factory<TherapeuticLinkRoute> {
  private final Provider<AddTherapeuthicLinkDelegator> addTherapeuthicLinkDelegatorProvider;

  private final Provider<RevokeTherapeuthicLinkDelegator> revokeTherapeuthicLinkDelegatorProvider;

  private final Provider<GetTherapeuticLinkDelegator> getTherapeuticLinkDelegatorProvider;

  public TherapeuticLinkRoute_Factory(Provider<AddTherapeuthicLinkDelegator> addTherapeuthicLinkDelegatorProvider, Provider<RevokeTherapeuthicLinkDelegator> revokeTherapeuthicLinkDelegatorProvider, Provider<GetTherapeuticLinkDelegator> getTherapeuticLinkDelegatorProvider) {
    this.addTherapeuthicLinkDelegatorProvider = addTherapeuthicLinkDelegatorProvider;
    this.revokeTherapeuthicLinkDelegatorProvider = revokeTherapeuthicLinkDelegatorProvider;
    this.getTherapeuticLinkDelegatorProvider = getTherapeuticLinkDelegatorProvider;
  }

  @Override
  public TherapeuticLinkRoute get() {
    // The order add, revoke, get follows the constructor's parameter list. Because the three
    // delegator types differ, mixing up two of them would fail to compile rather than wire the
    // wrong processor.
    return new TherapeuticLinkRoute(addTherapeuthicLinkDelegatorProvider.get(), revokeTherapeuthicLinkDelegatorProvider.get(), getTherapeuticLinkDelegatorProvider.get());
  }

  /**
   * Returns a new factory on each call, since every factory holds its own three providers.
   */
  public static TherapeuticLinkRoute_Factory create(Provider<AddTherapeuthicLinkDelegator> addTherapeuthicLinkDelegatorProvider, Provider<RevokeTherapeuthicLinkDelegator> revokeTherapeuthicLinkDelegatorProvider, Provider<GetTherapeuticLinkDelegator> getTherapeuticLinkDelegatorProvider) {
    return new TherapeuticLinkRoute_Factory(addTherapeuthicLinkDelegatorProvider, revokeTherapeuthicLinkDelegatorProvider, getTherapeuticLinkDelegatorProvider);
  }
}
