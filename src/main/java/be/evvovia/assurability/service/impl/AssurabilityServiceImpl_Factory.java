/*
 * Builds AssurabilityServiceImpl from a response mapper provider and a request mapper provider,
 * passing the response mapper first and the request mapper second, as the constructor expects.
 */
package be.evvovia.assurability.service.impl;

import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssurabilityServiceImpl_Factory implements Factory<AssurabilityServiceImpl> {
  private final Provider<AssurabilityResponseMapper> assurabilityResponseMapperProvider;

  private final Provider<AssurabilityRequestToRequestParametersMapper> assurabilityRequestToRequestParametersMapperProvider;

  public AssurabilityServiceImpl_Factory(Provider<AssurabilityResponseMapper> assurabilityResponseMapperProvider, Provider<AssurabilityRequestToRequestParametersMapper> assurabilityRequestToRequestParametersMapperProvider) {
    this.assurabilityResponseMapperProvider = assurabilityResponseMapperProvider;
    this.assurabilityRequestToRequestParametersMapperProvider = assurabilityRequestToRequestParametersMapperProvider;
  }

  /**
   * Both providers are drawn anew on each call, so whether two services share mappers depends only
   * on the providers passed in.
   */
  @Override
  public AssurabilityServiceImpl get() {
    return new AssurabilityServiceImpl(assurabilityResponseMapperProvider.get(), assurabilityRequestToRequestParametersMapperProvider.get());
  }

  /**
   * create wraps the two providers in a new factory on every call; no instance is shared because
   * each factory carries its own providers.
   */
  public static AssurabilityServiceImpl_Factory create(Provider<AssurabilityResponseMapper> assurabilityResponseMapperProvider, Provider<AssurabilityRequestToRequestParametersMapper> assurabilityRequestToRequestParametersMapperProvider) {
    return new AssurabilityServiceImpl_Factory(assurabilityResponseMapperProvider, assurabilityRequestToRequestParametersMapperProvider);
  }
}
