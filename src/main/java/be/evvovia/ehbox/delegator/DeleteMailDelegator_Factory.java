package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.MailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMailDelegator_Factory implements Factory<DeleteMailDelegator> {
  private final Provider<MailService> mailServiceProvider;

  public DeleteMailDelegator_Factory(Provider<MailService> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public DeleteMailDelegator get() {
    return new DeleteMailDelegator(mailServiceProvider.get());
  }

  public static DeleteMailDelegator_Factory create(Provider<MailService> mailServiceProvider) {
    return new DeleteMailDelegator_Factory(mailServiceProvider);
  }
}
