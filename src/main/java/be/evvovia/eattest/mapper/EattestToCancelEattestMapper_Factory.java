/*
 * Creates an EattestToCancelEattestMapper for Dagger on each get call, passing it the SexMapper it
 * obtains from the stored provider at that moment.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.mapper.SexMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EattestToCancelEattestMapper_Factory implements Factory<EattestToCancelEattestMapper> {
  private final Provider<SexMapper> sexMapperProvider;

  public EattestToCancelEattestMapper_Factory(Provider<SexMapper> sexMapperProvider) {
    this.sexMapperProvider = sexMapperProvider;
  }

  @Override
  public EattestToCancelEattestMapper get() {
    // Each call builds a new mapper and asks the provider again, so any sharing depends on the
    // provider and the scope around this factory.
    return new EattestToCancelEattestMapper(sexMapperProvider.get());
  }

  public static EattestToCancelEattestMapper_Factory create(Provider<SexMapper> sexMapperProvider) {
    return new EattestToCancelEattestMapper_Factory(sexMapperProvider);
  }
}
