/*
 * Builds cancellation reply mappers from an ErrorMapper provider.
 */
package be.evvovia.eattest.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTransactionResponseToEAttestReplyMapper_Factory implements Factory<CancelTransactionResponseToEAttestReplyMapper> {
  private final Provider<ErrorMapper> errorMapperProvider;

  public CancelTransactionResponseToEAttestReplyMapper_Factory(Provider<ErrorMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * The provider is consulted on every call, so each mapper gets the ErrorMapper the provider
   * returns at that moment.
   */
  @Override
  public CancelTransactionResponseToEAttestReplyMapper get() {
    return new CancelTransactionResponseToEAttestReplyMapper(errorMapperProvider.get());
  }

  /**
   * Returns a new factory per create, since each factory keeps its own provider.
   */
  public static CancelTransactionResponseToEAttestReplyMapper_Factory create(Provider<ErrorMapper> errorMapperProvider) {
    return new CancelTransactionResponseToEAttestReplyMapper_Factory(errorMapperProvider);
  }
}
