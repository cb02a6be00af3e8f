/*
 * Builds DmgRequestDelegator objects from an error processor provider and a configuration
 * provider.
 */
package be.evvovia.dmg.delegator;

import be.evvovia.dagger.Configuration;
import be.evvovia.tariffication.errors.ErrorProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmgRequestDelegator_Factory implements Factory<DmgRequestDelegator> {
  private final Provider<ErrorProcessor> errorProcessorProvider;

  private final Provider<Configuration> configurationProvider;

  public DmgRequestDelegator_Factory(Provider<ErrorProcessor> errorProcessorProvider, Provider<Configuration> configurationProvider) {
    this.errorProcessorProvider = errorProcessorProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Both providers are asked on each call, error processor first, matching the constructor's
   * order; the new delegator gets whatever instances they return at that time.
   */
  @Override
  public DmgRequestDelegator get() {
    return new DmgRequestDelegator(errorProcessorProvider.get(), configurationProvider.get());
  }

  /**
   * create makes a new factory for each pair of providers.
   */
  public static DmgRequestDelegator_Factory create(Provider<ErrorProcessor> errorProcessorProvider, Provider<Configuration> configurationProvider) {
    return new DmgRequestDelegator_Factory(errorProcessorProvider, configurationProvider);
  }
}
