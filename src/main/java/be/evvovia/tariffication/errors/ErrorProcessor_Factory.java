/*
 * Dagger factory that builds an ErrorProcessor from the TarificationExceptions message table and
 * the Configuration, both taken from providers.
 */
package be.evvovia.tariffication.errors;

import be.evvovia.dagger.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorProcessor_Factory implements Factory<ErrorProcessor> {
  private final Provider<TarificationExceptions> tarificationExceptionsProvider;

  private final Provider<Configuration> configurationProvider;

  public ErrorProcessor_Factory(Provider<TarificationExceptions> tarificationExceptionsProvider, Provider<Configuration> configurationProvider) {
    this.tarificationExceptionsProvider = tarificationExceptionsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ErrorProcessor get() {
    // Providers are resolved in constructor order on each get(); TarificationExceptions is marked
    // singleton, so with a scoped provider every ErrorProcessor receives the same table.
    return new ErrorProcessor(tarificationExceptionsProvider.get(), configurationProvider.get());
  }

  public static ErrorProcessor_Factory create(Provider<TarificationExceptions> tarificationExceptionsProvider, Provider<Configuration> configurationProvider) {
    return new ErrorProcessor_Factory(tarificationExceptionsProvider, configurationProvider);
  }
}
