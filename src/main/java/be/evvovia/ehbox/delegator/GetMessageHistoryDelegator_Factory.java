package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.MailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageHistoryDelegator_Factory implements Factory<GetMessageHistoryDelegator> {
  private final Provider<MailService> mailServiceProvider;

  public GetMessageHistoryDelegator_Factory(Provider<MailService> mailServiceProvider) {
    this.mailServiceProvider = mailServiceProvider;
  }

  @Override
  public GetMessageHistoryDelegator get() {
    return new GetMessageHistoryDelegator(mailServiceProvider.get());
  }

  public static GetMessageHistoryDelegator_Factory create(Provider<MailService> mailServiceProvider) {
    return new GetMessageHistoryDelegator_Factory(mailServiceProvider);
  }
}
