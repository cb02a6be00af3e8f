/*
 * Dagger factory for MailToSendMessageRequestMapper. Each get call passes the KeyDepotManager
 * obtained from the stored provider to the mapper's constructor.
 */
package be.evvovia.ehbox.mapper;

import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailToSendMessageRequestMapper_Factory implements Factory<MailToSendMessageRequestMapper> {
  private final Provider<KeyDepotManager> keyDepotManagerProvider;

  public MailToSendMessageRequestMapper_Factory(Provider<KeyDepotManager> keyDepotManagerProvider) {
    this.keyDepotManagerProvider = keyDepotManagerProvider;
  }

  @Override
  public MailToSendMessageRequestMapper get() {
    // A new mapper is built on every call; this factory holds nothing but the provider.
    return new MailToSendMessageRequestMapper(keyDepotManagerProvider.get());
  }

  public static MailToSendMessageRequestMapper_Factory create(Provider<KeyDepotManager> keyDepotManagerProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new MailToSendMessageRequestMapper_Factory(keyDepotManagerProvider);
  }
}
