/*
 * Dependency-free Dagger factory: create() hands back the single static instance, and get()
 * constructs a new mapper every time it is called.
 */
package be.evvovia.rsw.mapper;

import dagger.internal.Factory;

public final class RswTransactionRequestToKmehrMessageMapper_Factory implements Factory<RswTransactionRequestToKmehrMessageMapper> {
  private static final RswTransactionRequestToKmehrMessageMapper_Factory INSTANCE = new RswTransactionRequestToKmehrMessageMapper_Factory();

  @Override
  public RswTransactionRequestToKmehrMessageMapper get() {
    return new RswTransactionRequestToKmehrMessageMapper();
  }

  public static RswTransactionRequestToKmehrMessageMapper_Factory create() {
    return INSTANCE;
  }
}
