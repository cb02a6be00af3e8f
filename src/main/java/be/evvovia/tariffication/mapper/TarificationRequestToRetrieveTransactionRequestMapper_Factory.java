/*
 * Dagger factory for a mapper without dependencies; the single static INSTANCE is what create()
 * returns, and each get() call constructs a separate mapper.
 */
package be.evvovia.tariffication.mapper;

import dagger.internal.Factory;

public final class TarificationRequestToRetrieveTransactionRequestMapper_Factory implements Factory<TarificationRequestToRetrieveTransactionRequestMapper> {
  private static final TarificationRequestToRetrieveTransactionRequestMapper_Factory INSTANCE = new TarificationRequestToRetrieveTransactionRequestMapper_Factory();

  @Override
  public TarificationRequestToRetrieveTransactionRequestMapper get() {
    return new TarificationRequestToRetrieveTransactionRequestMapper();
  }

  public static TarificationRequestToRetrieveTransactionRequestMapper_Factory create() {
    return INSTANCE;
  }
}
