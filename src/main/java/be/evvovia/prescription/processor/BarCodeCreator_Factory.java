/*
 * Dagger factory that builds a new BarCodeCreator on each get(), reading the Configuration from
 * its provider at that moment.
 */
package be.evvovia.prescription.processor;

import be.evvovia.dagger.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarCodeCreator_Factory implements Factory<BarCodeCreator> {
  private final Provider<Configuration> configurationProvider;

  public BarCodeCreator_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BarCodeCreator get() {
    return new BarCodeCreator(configurationProvider.get());
  }

  /**
   * Each call allocates a new factory around the given provider.
   */
  public static BarCodeCreator_Factory create(Provider<Configuration> configurationProvider) {
    return new BarCodeCreator_Factory(configurationProvider);
  }
}
