/*
 * Dagger factory for DeleteMailDelegator. Each get call builds a new delegator around the
 * MailServiceImpl obtained from the stored provider.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMailDelegator_Factory implements Factory<DeleteMailDelegator> {
  private final Provider<MailServiceImpl> mailServiceProvider;

  public DeleteMailDelegator_Factory(Provider<MailServiceImpl> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public DeleteMailDelegator get() {
    // Nothing is cached here, so any sharing of the delegator depends on the surrounding scope.
    return new DeleteMailDelegator(mailServiceProvider.get());
  }

  public static DeleteMailDelegator_Factory create(Provider<MailServiceImpl> mailServiceProvider) {
    // Static shortcut that only wraps the provider in a new factory.
    return new DeleteMailDelegator_Factory(mailServiceProvider);
  }
}
