/*
 * Dagger factory for GetFullMessageResponseToMailMapper. Each get call passes the Configuration
 * obtained from the stored provider to the mapper's constructor.
 */
package be.evvovia.ehbox.mapper;

import be.evvovia.dagger.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFullMessageResponseToMailMapper_Factory implements Factory<GetFullMessageResponseToMailMapper> {
  private final Provider<Configuration> configurationProvider;

  public GetFullMessageResponseToMailMapper_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetFullMessageResponseToMailMapper get() {
    // A new mapper is built on every call; the provider decides whether the Configuration is
    // shared.
    return new GetFullMessageResponseToMailMapper(configurationProvider.get());
  }

  public static GetFullMessageResponseToMailMapper_Factory create(Provider<Configuration> configurationProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new GetFullMessageResponseToMailMapper_Factory(configurationProvider);
  }
}
