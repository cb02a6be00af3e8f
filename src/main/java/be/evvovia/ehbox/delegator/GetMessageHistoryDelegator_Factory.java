/*
 * Dagger factory for GetMessageHistoryDelegator. Each get call builds a new delegator around the
 * MailServiceImpl the stored provider returns.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageHistoryDelegator_Factory implements Factory<GetMessageHistoryDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public GetMessageHistoryDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetMessageHistoryDelegator get() {
    // Every call makes a fresh delegator; the provider alone decides whether the service instance
    // is shared.
    return new GetMessageHistoryDelegator(mailServiceProvider.get());
  }

  public static GetMessageHistoryDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new GetMessageHistoryDelegator_Factory(mailServiceProvider);
  }
}
