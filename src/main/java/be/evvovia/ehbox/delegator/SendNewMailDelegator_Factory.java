/*
 * Dagger factory for SendNewMailDelegator. Each get call builds a new delegator around the
 * MailServiceImpl obtained from the stored provider.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNewMailDelegator_Factory implements Factory<SendNewMailDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public SendNewMailDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public SendNewMailDelegator get() {
    // Nothing is cached; every call makes a new delegator.
    return new SendNewMailDelegator(mailServiceProvider.get());
  }

  public static SendNewMailDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new SendNewMailDelegator_Factory(mailServiceProvider);
  }
}
