/*
 * Dagger factory for SendTransactionResponseToEAttestReplyMapper. Each get call builds a new
 * mapper around the ErrorMapper that the stored provider yields.
 */
package be.evvovia.eattest.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTransactionResponseToEAttestReplyMapper_Factory implements Factory<SendTransactionResponseToEAttestReplyMapper> {
  private final Provider<ErrorMapper> errorMapperProvider;

  public SendTransactionResponseToEAttestReplyMapper_Factory(Provider<ErrorMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SendTransactionResponseToEAttestReplyMapper get() {
    // Whether the ErrorMapper is shared between mappers is decided by the provider, not by this
    // factory.
    return new SendTransactionResponseToEAttestReplyMapper(errorMapperProvider.get());
  }

  /**
   * Static shortcut that only wraps the given provider in a new factory.
   */
  public static SendTransactionResponseToEAttestReplyMapper_Factory create(Provider<ErrorMapper> errorMapperProvider) {
    return new SendTransactionResponseToEAttestReplyMapper_Factory(errorMapperProvider);
  }
}
