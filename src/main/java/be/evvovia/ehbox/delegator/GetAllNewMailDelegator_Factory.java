/*
 * Dagger factory for GetAllNewMailDelegator. Each get call passes the MailServiceImpl obtained
 * from the stored provider to its constructor.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllNewMailDelegator_Factory implements Factory<GetAllNewMailDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public GetAllNewMailDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetAllNewMailDelegator get() {
    // A new instance is created on every call; this factory keeps no state besides the provider.
    return new GetAllNewMailDelegator(mailServiceProvider.get());
  }

  public static GetAllNewMailDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new GetAllNewMailDelegator_Factory(mailServiceProvider);
  }
}
