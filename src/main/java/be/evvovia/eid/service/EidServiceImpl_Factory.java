/*
 * Dagger factory for EidServiceImpl that keeps one provider for the mapper the service needs.
 * create() returns a new factory holding that provider.
 */
package be.evvovia.eid.service;

import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EidServiceImpl_Factory implements Factory<EidServiceImpl> {
  private final Provider<BeidInfoToEidRecordMapper> beidInfoToEidRecordMapperProvider;

  public EidServiceImpl_Factory(Provider<BeidInfoToEidRecordMapper> beidInfoToEidRecordMapperProvider) {
    this.beidInfoToEidRecordMapperProvider = beidInfoToEidRecordMapperProvider;
  }

  @Override
  public EidServiceImpl get() {
    // The provider is asked once per call, and a new service is built around the mapper it
    // returns.
    return new EidServiceImpl(beidInfoToEidRecordMapperProvider.get());
  }

  public static EidServiceImpl_Factory create(Provider<BeidInfoToEidRecordMapper> beidInfoToEidRecordMapperProvider) {
    return new EidServiceImpl_Factory(beidInfoToEidRecordMapperProvider);
  }
}
