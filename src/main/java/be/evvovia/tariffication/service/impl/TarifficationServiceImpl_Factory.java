/*
 * Dagger factory for TarifficationServiceImpl. It keeps three providers. On each get() it takes
 * one mapper, one error processor and one configuration from them and passes them to the service
 * constructor in that order. create() only stores the providers. This factory keeps no instance,
 * so every get() returns a new service, and the providers decide whether the values they hand out
 * are shared.
 */
package be.evvovia.tariffication.service.impl;

import be.evvovia.dagger.Configuration;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.mapper.TarificationRequestToRetrieveTransactionRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarifficationServiceImpl_Factory implements Factory<TarifficationServiceImpl> {
  private final Provider<TarificationRequestToRetrieveTransactionRequestMapper> mapperProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  private final Provider<Configuration> configurationProvider;

  public TarifficationServiceImpl_Factory(Provider<TarificationRequestToRetrieveTransactionRequestMapper> mapperProvider, Provider<ErrorProcessor> errorProcessorProvider, Provider<Configuration> configurationProvider) {
    this.mapperProvider = mapperProvider;
    this.errorProcessorProvider = errorProcessorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TarifficationServiceImpl get() {
    // A new service is built on each call, and each provider is asked again at that moment.
    return new TarifficationServiceImpl(mapperProvider.get(), errorProcessorProvider.get(), configurationProvider.get());
  }

  public static TarifficationServiceImpl_Factory create(Provider<TarificationRequestToRetrieveTransactionRequestMapper> mapperProvider, Provider<ErrorProcessor> errorProcessorProvider, Provider<Configuration> configurationProvider) {
    return new TarifficationServiceImpl_Factory(mapperProvider, errorProcessorProvider, configurationProvider);
  }
}
