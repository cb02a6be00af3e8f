/*
 * Dagger factory that builds GetTherapeuticLinkDelegator around a TherLinkService taken from its
 * provider. It holds that provider, so create() makes a new factory on each call instead of
 * sharing one instance.
 */
package be.evvovia.therapeuthiclink.delegator;

import be.ehealth.businessconnector.therlink.service.TherLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTherapeuticLinkDelegator_Factory implements Factory<GetTherapeuticLinkDelegator> {
  private final Provider<TherLinkService> therLinkServiceProvider;

  public GetTherapeuticLinkDelegator_Factory(Provider<TherLinkService> therLinkServiceProvider) {
    this.therLinkServiceProvider = therLinkServiceProvider;
  }

  @Override
  public GetTherapeuticLinkDelegator get() {
    // The provider is asked on every get(), so each delegator gets whatever TherLinkService the
    // provider returns at that time.
    return new GetTherapeuticLinkDelegator(therLinkServiceProvider.get());
  }

  public static GetTherapeuticLinkDelegator_Factory create(Provider<TherLinkService> therLinkServiceProvider) {
    return new GetTherapeuticLinkDelegator_Factory(therLinkServiceProvider);
  }
}
