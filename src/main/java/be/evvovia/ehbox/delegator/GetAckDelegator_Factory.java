package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.MailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAckDelegator_Factory implements Factory<GetAckDelegator> {
  private final Provider<MailService> mailServiceProvider;

  public GetAckDelegator_Factory(Provider<MailService> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetAckDelegator get() {
    return new GetAckDelegator(mailServiceProvider.get());
  }

  public static GetAckDelegator_Factory create(Provider<MailService> mailServiceProvider) {
    return new GetAckDelegator_Factory(mailServiceProvider);
  }
}
