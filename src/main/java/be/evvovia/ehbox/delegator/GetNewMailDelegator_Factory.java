/*
 * Dagger factory for GetNewMailDelegator. Each get call builds a new delegator with the
 * MailServiceImpl that the stored provider supplies.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewMailDelegator_Factory implements Factory<GetNewMailDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public GetNewMailDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetNewMailDelegator get() {
    // A new delegator is created on every call.
    return new GetNewMailDelegator(mailServiceProvider.get());
  }

  public static GetNewMailDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new GetNewMailDelegator_Factory(mailServiceProvider);
  }
}
