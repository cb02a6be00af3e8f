/*
 * Stateless Dagger factory shared through a static INSTANCE; each get() returns a newly
 * constructed mapper, so mappers are not reused here.
 */
package be.evvovia.rsw.mapper;

import dagger.internal.Factory;

public final class RswTransactionsResponseToCsvMapper_Factory implements Factory<RswTransactionsResponseToCsvMapper> {
  private static final RswTransactionsResponseToCsvMapper_Factory INSTANCE = new RswTransactionsResponseToCsvMapper_Factory();

  @Override
  public RswTransactionsResponseToCsvMapper get() {
    return new RswTransactionsResponseToCsvMapper();
  }

  public static RswTransactionsResponseToCsvMapper_Factory create() {
    return INSTANCE;
  }
}
