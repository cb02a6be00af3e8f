/*
 * Dagger factory that builds EidDelegator instances from providers of its EidService and
 * Configuration dependencies.
 */
package be.evvovia.eid.delegator;

import be.evvovia.dagger.Configuration;
import be.evvovia.eid.service.EidService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EidDelegator_Factory implements Factory<EidDelegator> {
  private final Provider<EidService> eidServiceProvider;

  private final Provider<Configuration> configurationProvider;

  public EidDelegator_Factory(Provider<EidService> eidServiceProvider,
      Provider<Configuration> configurationProvider) {  
    this.eidServiceProvider = eidServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EidDelegator get() {  
    // Both providers are asked on every get call and a new delegator is constructed each time; the
    // factory itself keeps no instance.
    return new EidDelegator(eidServiceProvider.get(), configurationProvider.get());
  }

  public static EidDelegator_Factory create(Provider<EidService> eidServiceProvider,
      Provider<Configuration> configurationProvider) {  
    return new EidDelegator_Factory(eidServiceProvider, configurationProvider);
  }

  /**
   * Builds a delegator directly from ready-made dependencies, without going through any provider.
   */
  public static EidDelegator newInstance(EidService eidService, Configuration configuration) {  
    return new EidDelegator(eidService, configuration);
  }
}
