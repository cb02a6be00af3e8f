/*
 * Dagger factory for MailServiceImpl that keeps providers for its three mappers. create() returns
 * a new factory for the given providers, and each get() asks each provider once and builds a new
 * service from the results.
 */
package be.evvovia.ehbox.service.impl;

import be.evvovia.ehbox.mapper.BoxInfoMapper;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailServiceImpl_Factory implements Factory<MailServiceImpl> {
  /**
   * Providers stay unresolved until get(), so the mappers are built only when a service is built.
   */
  private final Provider<GetFullMessageResponseToMailMapper> getFullMessageResponseToMailMapperProvider;

  private final Provider<BoxInfoMapper> boxInfoMapperProvider;

  private final Provider<MailToSendMessageRequestMapper> mailToSendMessageRequestMapperProvider;

  public MailServiceImpl_Factory(Provider<GetFullMessageResponseToMailMapper> getFullMessageResponseToMailMapperProvider, Provider<BoxInfoMapper> boxInfoMapperProvider, Provider<MailToSendMessageRequestMapper> mailToSendMessageRequestMapperProvider) {
    this.getFullMessageResponseToMailMapperProvider = getFullMessageResponseToMailMapperProvider;
    this.boxInfoMapperProvider = boxInfoMapperProvider;
    this.mailToSendMessageRequestMapperProvider = mailToSendMessageRequestMapperProvider;
  }

  @Override
  public MailServiceImpl get() {
    // Arguments follow the constructor order: full-message mapper, box info mapper, then
    // send-request mapper.
    return new MailServiceImpl(getFullMessageResponseToMailMapperProvider.get(), boxInfoMapperProvider.get(), mailToSendMessageRequestMapperProvider.get());
  }

  public static MailServiceImpl_Factory create(Provider<GetFullMessageResponseToMailMapper> getFullMessageResponseToMailMapperProvider, Provider<BoxInfoMapper> boxInfoMapperProvider, Provider<MailToSendMessageRequestMapper> mailToSendMessageRequestMapperProvider) {
    return new MailServiceImpl_Factory(getFullMessageResponseToMailMapperProvider, boxInfoMapperProvider, mailToSendMessageRequestMapperProvider);
  }
}
