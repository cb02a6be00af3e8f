package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.MailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNewMailDelegator_Factory implements Factory<SendNewMailDelegator> {
  private final Provider<MailService> mailServiceProvider;

  public SendNewMailDelegator_Factory(Provider<MailService> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public SendNewMailDelegator get() {
    return new SendNewMailDelegator(mailServiceProvider.get());
  }

  public static SendNewMailDelegator_Factory create(Provider<MailService> mailServiceProvider) {
    return new SendNewMailDelegator_Factory(mailServiceProvider);
  }
}
