/*
 * Dagger factory for a mapper with no dependencies; one shared factory instance serves every
 * create() call, while each get() still makes a new mapper.
 */
package be.evvovia.rsw.mapper;

import dagger.internal.Factory;

public final class GetTransactionListResponseToRswResponseMapper_Factory implements Factory<GetTransactionListResponseToRswResponseMapper> {
  private static final GetTransactionListResponseToRswResponseMapper_Factory INSTANCE = new GetTransactionListResponseToRswResponseMapper_Factory();

  @Override
  public GetTransactionListResponseToRswResponseMapper get() {
    return new GetTransactionListResponseToRswResponseMapper();
  }

  public static GetTransactionListResponseToRswResponseMapper_Factory create() {
    return INSTANCE;
  }
}
