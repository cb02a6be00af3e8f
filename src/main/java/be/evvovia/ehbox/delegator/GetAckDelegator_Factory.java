/*
 * Dagger factory for GetAckDelegator. Each get call builds a new delegator with the
 * MailServiceImpl that the stored provider supplies.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAckDelegator_Factory implements Factory<GetAckDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public GetAckDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetAckDelegator get() {
    // A new delegator is created on every call.
    return new GetAckDelegator(mailServiceProvider.get());
  }

  public static GetAckDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new GetAckDelegator_Factory(mailServiceProvider);
  }
}
