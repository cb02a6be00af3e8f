/*
 * Dagger factory that wires RswServiceImpl with its two mapper dependencies,
 * GetTransactionListResponseToRswResponseMapper and RswTransactionRequestToKmehrMessageMapper.
 */
package be.evvovia.rsw.service.impl;

import be.evvovia.rsw.mapper.GetTransactionListResponseToRswResponseMapper;
import be.evvovia.rsw.mapper.RswTransactionRequestToKmehrMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RswServiceImpl_Factory implements Factory<RswServiceImpl> {
  private final Provider<GetTransactionListResponseToRswResponseMapper> getTransactionListResponseToRswResponseMapperProvider;

  private final Provider<RswTransactionRequestToKmehrMessageMapper> rswTransactionRequestToKmehrMessageMapperProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until get() runs.
   */
  public RswServiceImpl_Factory(Provider<GetTransactionListResponseToRswResponseMapper> getTransactionListResponseToRswResponseMapperProvider, Provider<RswTransactionRequestToKmehrMessageMapper> rswTransactionRequestToKmehrMessageMapperProvider) {
    this.getTransactionListResponseToRswResponseMapperProvider = getTransactionListResponseToRswResponseMapperProvider;
    this.rswTransactionRequestToKmehrMessageMapperProvider = rswTransactionRequestToKmehrMessageMapperProvider;
  }

  @Override
  public RswServiceImpl get() {
    // Each get() resolves both providers and constructs a new service; both mapper factories make
    // a new mapper per get(), so an unscoped binding yields fresh mappers each time.
    return new RswServiceImpl(getTransactionListResponseToRswResponseMapperProvider.get(), rswTransactionRequestToKmehrMessageMapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory per call.
   */
  public static RswServiceImpl_Factory create(Provider<GetTransactionListResponseToRswResponseMapper> getTransactionListResponseToRswResponseMapperProvider, Provider<RswTransactionRequestToKmehrMessageMapper> rswTransactionRequestToKmehrMessageMapperProvider) {
    return new RswServiceImpl_Factory(getTransactionListResponseToRswResponseMapperProvider, rswTransactionRequestToKmehrMessageMapperProvider);
  }
}
