/*
 * Creates EattestToSendTransactionRequestMapper instances for Dagger. Each get call resolves a
 * SexMapper and an AddressMapper from the two stored providers and passes them straight into the
 * mapper's constructor. The static create method only wraps the given providers in a new factory.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.SexMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EattestToSendTransactionRequestMapper_Factory implements Factory<EattestToSendTransactionRequestMapper> {
  private final Provider<SexMapper> sexMapperProvider;

  private final Provider<AddressMapper> addressMapperProvider;

  public EattestToSendTransactionRequestMapper_Factory(Provider<SexMapper> sexMapperProvider, Provider<AddressMapper> addressMapperProvider) {
    this.sexMapperProvider = sexMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public EattestToSendTransactionRequestMapper get() {
    // The argument order must match the mapper constructor: the sex mapper first, then the address
    // mapper. A new mapper comes out of every call.
    return new EattestToSendTransactionRequestMapper(sexMapperProvider.get(), addressMapperProvider.get());
  }

  public static EattestToSendTransactionRequestMapper_Factory create(Provider<SexMapper> sexMapperProvider, Provider<AddressMapper> addressMapperProvider) {
    return new EattestToSendTransactionRequestMapper_Factory(sexMapperProvider, addressMapperProvider);
  }
}
