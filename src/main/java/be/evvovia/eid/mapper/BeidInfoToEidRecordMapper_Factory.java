/*
 * Dagger factory for BeidInfoToEidRecordMapper that keeps one EidFactory provider. create()
 * returns a new factory on each call, and each get() asks the provider once and builds a new
 * mapper with the EidFactory it returns.
 */
package be.evvovia.eid.mapper;

import be.evvovia.eid.EidFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeidInfoToEidRecordMapper_Factory implements Factory<BeidInfoToEidRecordMapper> {
  private final Provider<EidFactory> eidFactoryProvider;

  public BeidInfoToEidRecordMapper_Factory(Provider<EidFactory> eidFactoryProvider) {
    this.eidFactoryProvider = eidFactoryProvider;
  }

  @Override
  public BeidInfoToEidRecordMapper get() {
    return new BeidInfoToEidRecordMapper(eidFactoryProvider.get());
  }

  public static BeidInfoToEidRecordMapper_Factory create(Provider<EidFactory> eidFactoryProvider) {
    return new BeidInfoToEidRecordMapper_Factory(eidFactoryProvider);
  }
}
