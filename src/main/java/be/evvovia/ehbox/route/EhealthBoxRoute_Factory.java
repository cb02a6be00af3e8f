/*
 * Dagger factory for EhealthBoxRoute that holds one Provider per constructor dependency. Unlike
 * the factories without dependencies, it keeps no shared instance: create() returns a new factory
 * holding the given providers. Each get() asks every provider once and builds a new route from the
 * results, so whether dependencies are shared depends on the providers passed in.
 */
package be.evvovia.ehbox.route;

import be.evvovia.ehbox.delegator.DeleteMailDelegator;
import be.evvovia.ehbox.delegator.GetAckDelegator;
import be.evvovia.ehbox.delegator.GetAllNewMailDelegator;
import be.evvovia.ehbox.delegator.GetMessageHistoryDelegator;
import be.evvovia.ehbox.delegator.GetNewMailDelegator;
import be.evvovia.ehbox.delegator.SendNewMailDelegator;
import be.evvovia.ehbox.processor.AcknowledgeToStringProcessor;
import be.evvovia.ehbox.processor.MailResumeToCsvProcessor;
import be.evvovia.ehbox.processor.MailsToCsvProcessor;
import be.evvovia.ehbox.processor.MessageHistoryToStringProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EhealthBoxRoute_Factory implements Factory<EhealthBoxRoute> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<SendNewMailDelegator> sendNewMailDelegatorProvider;

  private final Provider<GetAllNewMailDelegator> getAllNewMailDelegatorProvider;

  private final Provider<MailResumeToCsvProcessor> mailResumeToCsvProcessorProvider;

  private final Provider<GetMessageHistoryDelegator> getMessageHistoryDelegatorProvider;

  private final Provider<MessageHistoryToStringProcessor> messageHistoryToStringProcessorProvider;

  private final Provider<GetAckDelegator> getAckDelegatorProvider;

  private final Provider<AcknowledgeToStringProcessor> acknowledgeToStringProcessorProvider;

  private final Provider<GetNewMailDelegator> getNewMailDelegatorProvider;

  private final Provider<MailsToCsvProcessor> mailsToCsvProcessorProvider;

  private final Provider<DeleteMailDelegator> deleteMailDelegatorProvider;

  /**
   * The ten providers follow EhealthBoxRoute's constructor order. Every parameter has a distinct
   * type, so passing two of them in swapped positions fails to compile.
   */
  public EhealthBoxRoute_Factory(Provider<SendNewMailDelegator> sendNewMailDelegatorProvider, Provider<GetAllNewMailDelegator> getAllNewMailDelegatorProvider, Provider<MailResumeToCsvProcessor> mailResumeToCsvProcessorProvider, Provider<GetMessageHistoryDelegator> getMessageHistoryDelegatorProvider, Provider<MessageHistoryToStringProcessor> messageHistoryToStringProcessorProvider, Provider<GetAckDelegator> getAckDelegatorProvider, Provider<AcknowledgeToStringProcessor> acknowledgeToStringProcessorProvider, Provider<GetNewMailDelegator> getNewMailDelegatorProvider, Provider<MailsToCsvProcessor> mailsToCsvProcessorProvider, Provider<DeleteMailDelegator> deleteMailDelegatorProvider) {
    this.sendNewMailDelegatorProvider = sendNewMailDelegatorProvider;
    this.getAllNewMailDelegatorProvider = getAllNewMailDelegatorProvider;
    this.mailResumeToCsvProcessorProvider = mailResumeToCsvProcessorProvider;
    this.getMessageHistoryDelegatorProvider = getMessageHistoryDelegatorProvider;
    this.messageHistoryToStringProcessorProvider = messageHistoryToStringProcessorProvider;
    this.getAckDelegatorProvider = getAckDelegatorProvider;
    this.acknowledgeToStringProcessorProvider = acknowledgeToStringProcessorProvider;
    this.getNewMailDelegatorProvider = getNewMailDelegatorProvider;
    this.mailsToCsvProcessorProvider = mailsToCsvProcessorProvider;
    this.deleteMailDelegatorProvider = deleteMailDelegatorProvider;
  }

  /**
   * Calls the providers in constructor order, from sendNewMailDelegator to deleteMailDelegator. An
   * exception from any provider stops construction and reaches the caller of get().
   */
  @Override
  public EhealthBoxRoute get() {
    // A new EhealthBoxRoute is built on every call; the factory itself caches nothing.
    return new EhealthBoxRoute(sendNewMailDelegatorProvider.get(), getAllNewMailDelegatorProvider.get(), mailResumeToCsvProcessorProvider.get(), getMessageHistoryDelegatorProvider.get(), messageHistoryToStringProcessorProvider.get(), getAckDelegatorProvider.get(), acknowledgeToStringProcessorProvider.get(), getNewMailDelegatorProvider.get(), mailsToCsvProcessorProvider.get(), deleteMailDelegatorProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on every call,
   * each one holding the given providers.
   */
  public static EhealthBoxRoute_Factory create(Provider<SendNewMailDelegator> sendNewMailDelegatorProvider, Provider<GetAllNewMailDelegator> getAllNewMailDelegatorProvider, Provider<MailResumeToCsvProcessor> mailResumeToCsvProcessorProvider, Provider<GetMessageHistoryDelegator> getMessageHistoryDelegatorProvider, Provider<MessageHistoryToStringProcessor> messageHistoryToStringProcessorProvider, Provider<GetAckDelegator> getAckDelegatorProvider, Provider<AcknowledgeToStringProcessor> acknowledgeToStringProcessorProvider, Provider<GetNewMailDelegator> getNewMailDelegatorProvider, Provider<MailsToCsvProcessor> mailsToCsvProcessorProvider, Provider<DeleteMailDelegator> deleteMailDelegatorProvider) {
    return new EhealthBoxRoute_Factory(sendNewMailDelegatorProvider, getAllNewMailDelegatorProvider, mailResumeToCsvProcessorProvider, getMessageHistoryDelegatorProvider, messageHistoryToStringProcessorProvider, getAckDelegatorProvider, acknowledgeToStringProcessorProvider, getNewMailDelegatorProvider, mailsToCsvProcessorProvider, deleteMailDelegatorProvider);
  }
}
