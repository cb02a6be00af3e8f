/*
 * Wires the application's object graph with the Dagger library. A builder supplies an
 * EvvoViaModule, and initialize chains one Provider per type so that each factory holds the
 * providers of what it depends on. The public build methods then hand out the finished routes and
 * two shared error helpers. Nearly every provider is wrapped in DoubleCheck, which keeps the first
 * instance it creates, so repeated build calls return the same route. Dependencies such as the
 * configuration, the mail service or the error processor are likewise shared across routes. The
 * e-attest route is the exception: it, its handler and its delegators are built anew on each call,
 * and only the cached mappers, enrichers and configuration are reused.
 */
package be.evvovia.dagger;

import be.evvovia.assurability.delegator.AssurabilityRequestDelegator;
import be.evvovia.assurability.delegator.AssurabilityRequestDelegator_Factory;
import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper;
import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper_Factory;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper_Factory;
import be.evvovia.assurability.route.AssurabilityRoute;
import be.evvovia.assurability.route.AssurabilityRoute_Factory;
import be.evvovia.assurability.service.impl.AssurabilityServiceImpl;
import be.evvovia.assurability.service.impl.AssurabilityServiceImpl_Factory;
import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.authentication.delegator.AuthenticationDelegator_Factory;
import be.evvovia.authentication.facade.impl.AuthenticationFacadeImpl;
import be.evvovia.authentication.facade.impl.AuthenticationFacadeImpl_Factory;
import be.evvovia.authentication.route.AuthenticationRoute;
import be.evvovia.authentication.route.AuthenticationRoute_Factory;
import be.evvovia.authentication.service.impl.AuthenticationServiceImpl;
import be.evvovia.authentication.service.impl.AuthenticationServiceImpl_Factory;
import be.evvovia.dmg.ResponseProcessor_Factory;
import be.evvovia.dmg.delegator.DmgRequestDelegator;
import be.evvovia.dmg.delegator.DmgRequestDelegator_Factory;
import be.evvovia.dmg.route.DmgRoute;
import be.evvovia.dmg.route.DmgRoute_Factory;
import be.evvovia.eattest.EAttestRoute;
import be.evvovia.eattest.delegator.EAttestCancelServiceDelegator;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.enricher.CancelEAttestSamlTokenEnricher;
import be.evvovia.eattest.enricher.CancelEAttestSamlTokenEnricher_Factory;
import be.evvovia.eattest.enricher.EAttestSamlTokenEnricher;
import be.evvovia.eattest.enricher.EAttestSamlTokenEnricher_Factory;
import be.evvovia.eattest.javalin.EattestHandler;
import be.evvovia.eattest.mapper.CancelTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.CancelTransactionResponseToEAttestReplyMapper_Factory;
import be.evvovia.eattest.mapper.EattestToCancelEattestMapper;
import be.evvovia.eattest.mapper.EattestToCancelEattestMapper_Factory;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper_Factory;
import be.evvovia.eattest.mapper.ErrorMapper;
import be.evvovia.eattest.mapper.ErrorMapper_Factory;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper_Factory;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.ehbox.delegator.DeleteMailDelegator;
import be.evvovia.ehbox.delegator.DeleteMailDelegator_Factory;
import be.evvovia.ehbox.delegator.GetAckDelegator;
import be.evvovia.ehbox.delegator.GetAckDelegator_Factory;
import be.evvovia.ehbox.delegator.GetAllNewMailDelegator;
import be.evvovia.ehbox.delegator.GetAllNewMailDelegator_Factory;
import be.evvovia.ehbox.delegator.GetMessageHistoryDelegator;
import be.evvovia.ehbox.delegator.GetMessageHistoryDelegator_Factory;
import be.evvovia.ehbox.delegator.GetNewMailDelegator;
import be.evvovia.ehbox.delegator.GetNewMailDelegator_Factory;
import be.evvovia.ehbox.delegator.SendNewMailDelegator;
import be.evvovia.ehbox.delegator.SendNewMailDelegator_Factory;
import be.evvovia.ehbox.mapper.BoxInfoMapper;
import be.evvovia.ehbox.mapper.BoxInfoMapper_Factory;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper_Factory;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper_Factory;
import be.evvovia.ehbox.processor.AcknowledgeToStringProcessor;
import be.evvovia.ehbox.processor.AcknowledgeToStringProcessor_Factory;
import be.evvovia.ehbox.processor.MailResumeToCsvProcessor;
import be.evvovia.ehbox.processor.MailResumeToCsvProcessor_Factory;
import be.evvovia.ehbox.processor.MailsToCsvProcessor;
import be.evvovia.ehbox.processor.MailsToCsvProcessor_Factory;
import be.evvovia.ehbox.processor.MessageHistoryToStringProcessor;
import be.evvovia.ehbox.processor.MessageHistoryToStringProcessor_Factory;
import be.evvovia.ehbox.route.EhealthBoxRoute;
import be.evvovia.ehbox.route.EhealthBoxRoute_Factory;
import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.ehbox.service.impl.MailServiceImpl_Factory;
import be.evvovia.eid.EidFactoryImpl;
import be.evvovia.eid.EidFactoryImpl_Factory;
import be.evvovia.eid.delegator.EidDelegator;
import be.evvovia.eid.delegator.EidDelegator_Factory;
import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper;
import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper_Factory;
import be.evvovia.eid.processor.EidReaderProcessor;
import be.evvovia.eid.processor.EidReaderProcessor_Factory;
import be.evvovia.eid.route.EidRoute;
import be.evvovia.eid.route.EidRoute_Factory;
import be.evvovia.eid.service.EidServiceImpl;
import be.evvovia.eid.service.EidServiceImpl_Factory;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.AddressMapper_Factory;
import be.evvovia.mapper.DayPeriodMapper;
import be.evvovia.mapper.DayPeriodMapper_Factory;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.mapper.EhealthRequestMapper_Factory;
import be.evvovia.mapper.SexMapper;
import be.evvovia.mapper.SexMapper_Factory;
import be.evvovia.prescription.processor.BarCodeCreator;
import be.evvovia.prescription.processor.BarCodeCreator_Factory;
import be.evvovia.prescription.processor.KmehrMessageCreator;
import be.evvovia.prescription.processor.KmehrMessageCreator_Factory;
import be.evvovia.prescription.processor.NotificationCreator;
import be.evvovia.prescription.processor.NotificationCreator_Factory;
import be.evvovia.prescription.processor.PrescriptionDeleter;
import be.evvovia.prescription.processor.PrescriptionDeleter_Factory;
import be.evvovia.prescription.processor.PrescriptionFeedback;
import be.evvovia.prescription.processor.PrescriptionFeedback_Factory;
import be.evvovia.prescription.processor.PrescriptionFinder;
import be.evvovia.prescription.processor.PrescriptionFinder_Factory;
import be.evvovia.prescription.processor.PrescriptionReceiver;
import be.evvovia.prescription.processor.PrescriptionReceiver_Factory;
import be.evvovia.prescription.route.BarcodeRoute;
import be.evvovia.prescription.route.BarcodeRoute_Factory;
import be.evvovia.prescription.route.PrescriptionRoute;
import be.evvovia.prescription.route.PrescriptionRoute_Factory;
import be.evvovia.rsw.delegator.RswDelegator;
import be.evvovia.rsw.delegator.RswDelegator_Factory;
import be.evvovia.rsw.mapper.GetTransactionListResponseToRswResponseMapper;
import be.evvovia.rsw.mapper.GetTransactionListResponseToRswResponseMapper_Factory;
import be.evvovia.rsw.mapper.RswTransactionRequestToKmehrMessageMapper;
import be.evvovia.rsw.mapper.RswTransactionRequestToKmehrMessageMapper_Factory;
import be.evvovia.rsw.mapper.RswTransactionsResponseToCsvMapper;
import be.evvovia.rsw.mapper.RswTransactionsResponseToCsvMapper_Factory;
import be.evvovia.rsw.route.RswRoute;
import be.evvovia.rsw.route.RswRoute_Factory;
import be.evvovia.rsw.service.impl.RswServiceImpl;
import be.evvovia.rsw.service.impl.RswServiceImpl_Factory;
import be.evvovia.tariffication.delegator.TarifficationDelegator;
import be.evvovia.tariffication.delegator.TarifficationDelegator_Factory;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher;
import be.evvovia.tariffication.enricher.TarifficationSamlTokenEnricher_Factory;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.errors.ErrorProcessor_Factory;
import be.evvovia.tariffication.errors.TarificationExceptions;
import be.evvovia.tariffication.errors.TarificationExceptions_Factory;
import be.evvovia.tariffication.mapper.TarificationRequestToRetrieveTransactionRequestMapper;
import be.evvovia.tariffication.mapper.TarificationRequestToRetrieveTransactionRequestMapper_Factory;
import be.evvovia.tariffication.route.TarifficationRoute;
import be.evvovia.tariffication.route.TarifficationRoute_Factory;
import be.evvovia.tariffication.service.impl.TarifficationServiceImpl;
import be.evvovia.tariffication.service.impl.TarifficationServiceImpl_Factory;
import be.evvovia.therapeuthiclink.delegator.AddTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.AddTherapeuthicLinkDelegator_Factory;
import be.evvovia.therapeuthiclink.delegator.GetTherapeuticLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.GetTherapeuticLinkDelegator_Factory;
import be.evvovia.therapeuthiclink.delegator.RevokeTherapeuthicLinkDelegator;
import be.evvovia.therapeuthiclink.delegator.RevokeTherapeuthicLinkDelegator_Factory;
import be.evvovia.therapeuthiclink.route.TherapeuticLinkRoute;
import be.evvovia.therapeuthiclink.route.TherapeuticLinkRoute_Factory;
import be.evvovia.utils.IntegrationModuleContainer;
import be.evvovia.utils.IntegrationModuleContainer_Factory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per injectable type. The fields are set once, by initialize from the private
 * constructor, and none is reassigned afterwards, so the component is fully wired by the time
 * builder().build() or create() returns it.
 */
public final class DaggerEvvoViaComponent implements EvvoViaComponent {
  /**
   * Configuration obtained from the module and cached. Most factories below receive this provider,
   * and the e-attest helpers call get() on it directly, so every consumer sees one Configuration
   * instance.
   */
  private Provider<Configuration> bindConfigProvider;

  /**
   * One cached container shared by the prescription processors, prescription feedback, the
   * authentication facade and the eID reader processor.
   */
  private Provider<IntegrationModuleContainer> integrationModuleContainerProvider;

  private Provider<PrescriptionFeedback> prescriptionFeedbackProvider;

  private Provider<AssurabilityResponseMapper> assurabilityResponseMapperProvider;

  private Provider<AssurabilityRequestToRequestParametersMapper>
      assurabilityRequestToRequestParametersMapperProvider;

  private Provider<AssurabilityServiceImpl> assurabilityServiceImplProvider;

  private Provider<AssurabilityRequestDelegator> assurabilityRequestDelegatorProvider;

  private Provider<AssurabilityRoute> assurabilityRouteProvider;

  /**
   * Request mapper shared by the authentication route, the prescription route and every e-attest
   * handler built by getEattestHandler.
   */
  private Provider<EhealthRequestMapper> ehealthRequestMapperProvider;

  private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

  private Provider<AuthenticationFacadeImpl> authenticationFacadeImplProvider;

  /**
   * The authentication route, the prescription route and each new e-attest handler all receive
   * this one cached delegator.
   */
  private Provider<AuthenticationDelegator> authenticationDelegatorProvider;

  private Provider<AuthenticationRoute> authenticationRouteProvider;

  private Provider<BarCodeCreator> barCodeCreatorProvider;

  private Provider<BarcodeRoute> barcodeRouteProvider;

  private Provider<TarificationExceptions> tarificationExceptionsProvider;

  /**
   * One cached instance serves the DMG delegator, the tarification service and callers of
   * buildErrorProcessor, so they all see the same error processor.
   */
  private Provider<ErrorProcessor> errorProcessorProvider;

  private Provider<DmgRequestDelegator> dmgRequestDelegatorProvider;

  private Provider<DmgRoute> dmgRouteProvider;

  private Provider<GetFullMessageResponseToMailMapper> getFullMessageResponseToMailMapperProvider;

  private Provider<BoxInfoMapper> boxInfoMapperProvider;

  /**
   * Comes from a module method rather than a constructor factory. Only the mail-to-send-request
   * mapper uses it.
   */
  private Provider<KeyDepotManager> keyDepotManagerProvider;

  private Provider<MailToSendMessageRequestMapper> mailToSendMessageRequestMapperProvider;

  /**
   * One cached mail service sits behind all six eHealthBox delegators, so any state it keeps is
   * shared among them.
   */
  private Provider<MailServiceImpl> mailServiceImplProvider;

  private Provider<SendNewMailDelegator> sendNewMailDelegatorProvider;

  private Provider<GetAllNewMailDelegator> getAllNewMailDelegatorProvider;

  private Provider<MailResumeToCsvProcessor> mailResumeToCsvProcessorProvider;

  private Provider<GetMessageHistoryDelegator> getMessageHistoryDelegatorProvider;

  private Provider<MessageHistoryToStringProcessor> messageHistoryToStringProcessorProvider;

  private Provider<GetAckDelegator> getAckDelegatorProvider;

  private Provider<AcknowledgeToStringProcessor> acknowledgeToStringProcessorProvider;

  private Provider<GetNewMailDelegator> getNewMailDelegatorProvider;

  private Provider<MailsToCsvProcessor> mailsToCsvProcessorProvider;

  private Provider<DeleteMailDelegator> deleteMailDelegatorProvider;

  private Provider<EhealthBoxRoute> ehealthBoxRouteProvider;

  private Provider<EidReaderProcessor> eidReaderProcessorProvider;

  /**
   * Plain String supplied by the module; it is passed only to the eID route factory.
   */
  private Provider<String> getVersionProvider;

  private Provider<EidFactoryImpl> eidFactoryImplProvider;

  private Provider<BeidInfoToEidRecordMapper> beidInfoToEidRecordMapperProvider;

  private Provider<EidServiceImpl> eidServiceImplProvider;

  private Provider<EidDelegator> eidDelegatorProvider;

  private Provider<EidRoute> eidRouteProvider;

  private Provider<PrescriptionReceiver> prescriptionReceiverProvider;

  private Provider<PrescriptionDeleter> prescriptionDeleterProvider;

  private Provider<NotificationCreator> notificationCreatorProvider;

  private Provider<PrescriptionFinder> prescriptionFinderProvider;

  /**
   * Written with its full package name. Unlike the other fields, its provider is not wrapped in
   * DoubleCheck, so this component does not cache the Logger it produces.
   */
  private Provider<be.evvovia.prescription.javalin.Logger> loggerProvider;

  private Provider<AddressMapper> addressMapperProvider;

  private Provider<DayPeriodMapper> dayPeriodMapperProvider;

  /**
   * Shared by the KMEHR message creator and both e-attest request mappers, which all receive the
   * same cached instance.
   */
  private Provider<SexMapper> sexMapperProvider;

  private Provider<KmehrMessageCreator> kmehrMessageCreatorProvider;

  private Provider<PrescriptionRoute> prescriptionRouteProvider;

  private Provider<GetTransactionListResponseToRswResponseMapper>
      getTransactionListResponseToRswResponseMapperProvider;

  private Provider<RswTransactionRequestToKmehrMessageMapper>
      rswTransactionRequestToKmehrMessageMapperProvider;

  private Provider<RswServiceImpl> rswServiceImplProvider;

  private Provider<RswDelegator> rswDelegatorProvider;

  private Provider<RswTransactionsResponseToCsvMapper> rswTransactionsResponseToCsvMapperProvider;

  private Provider<RswRoute> rswRouteProvider;

  private Provider<TarifficationSamlTokenEnricher> tarifficationSamlTokenEnricherProvider;

  private Provider<TarificationRequestToRetrieveTransactionRequestMapper>
      tarificationRequestToRetrieveTransactionRequestMapperProvider;

  private Provider<TarifficationServiceImpl> tarifficationServiceImplProvider;

  private Provider<TarifficationDelegator> tarifficationDelegatorProvider;

  private Provider<TarifficationRoute> tarifficationRouteProvider;

  private Provider<AddTherapeuthicLinkDelegator> addTherapeuthicLinkDelegatorProvider;

  private Provider<RevokeTherapeuthicLinkDelegator> revokeTherapeuthicLinkDelegatorProvider;

  /**
   * Supplied by a module method; only the get-therapeutic-link delegator depends on it.
   */
  private Provider<TherLinkService> therLinkServiceProvider;

  private Provider<GetTherapeuticLinkDelegator> getTherapeuticLinkDelegatorProvider;

  private Provider<TherapeuticLinkRoute> therapeuticLinkRouteProvider;

  private Provider<EAttestSamlTokenEnricher> eAttestSamlTokenEnricherProvider;

  private Provider<EattestToSendTransactionRequestMapper> eattestToSendTransactionRequestMapperProvider;

  /**
   * Shared by the send and cancel reply mappers and returned by buildErrorMapper, so all three use
   * one instance.
   */
  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<SendTransactionResponseToEAttestReplyMapper> sendTransactionResponseToEAttestReplyMapperProvider;

  private Provider<CancelEAttestSamlTokenEnricher> cancelEAttestSamlTokenEnricherProvider;

  private Provider<EattestToCancelEattestMapper> eattestToCancelEattestMapperProvider;

  private Provider<CancelTransactionResponseToEAttestReplyMapper> cancelTransactionResponseToEAttestReplyMapperProvider;

  /**
   * Private, so Builder.build is the only way in. All providers are assigned in initialize before
   * the new component is returned.
   */
  private DaggerEvvoViaComponent(EvvoViaModule evvoViaModuleParam) {
    initialize(evvoViaModuleParam);
  }

  /**
   * Returns a builder with no module set. Calling build on it without evvoViaModule falls back to
   * a default module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so the component always uses a default-constructed
   * EvvoViaModule.
   */
  public static EvvoViaComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new delegator on every call; only its two mappers and the configuration come from
   * cached providers. buildEAttestRoute reaches this twice, once directly and once through
   * getEattestHandler, so the route and its handler hold two different delegator instances.
   */
  private EAttestServiceDelegator getEAttestServiceDelegator() {
    return new EAttestServiceDelegator(
        eattestToSendTransactionRequestMapperProvider.get(),
        sendTransactionResponseToEAttestReplyMapperProvider.get(),
        bindConfigProvider.get());
  }

  /**
   * Builds a new handler on every call, with a fresh ToCsvMapper and a fresh service delegator.
   * The request mapper, authentication delegator and configuration are the shared cached
   * instances.
   */
  private EattestHandler getEattestHandler() {
    return new EattestHandler(
        ehealthRequestMapperProvider.get(),
        authenticationDelegatorProvider.get(),
        getEAttestServiceDelegator(),
        new ToCsvMapper(),
        bindConfigProvider.get());
  }

  /**
   * New cancel delegator per call, built from the cached cancel mappers and the configuration. It
   * is used only by buildEAttestRoute.
   */
  private EAttestCancelServiceDelegator getEAttestCancelServiceDelegator() {
    return new EAttestCancelServiceDelegator(
        eattestToCancelEattestMapperProvider.get(),
        cancelTransactionResponseToEAttestReplyMapperProvider.get(),
        bindConfigProvider.get());
  }

  /**
   * Assigns every provider field in dependency order. A factory receives the provider fields
   * themselves, so each field must be assigned before it is passed on; moving a line above its
   * dependency would hand that factory null instead of a provider. Nothing is constructed here:
   * DoubleCheck builds its object on the first get() and returns it on later calls. The raw
   * (Provider) casts drop the generic type of the provider they wrap, and the unchecked
   * suppression covers them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final EvvoViaModule evvoViaModuleParam) {
    // Comes first because most of the factories below take this provider. It reads from the module
    // passed to the constructor.
    this.bindConfigProvider =
        DoubleCheck.provider(EvvoViaModule_BindConfigFactory.create(evvoViaModuleParam));
    // Depends only on the configuration provider, which is why it follows it immediately; the
    // prescription, authentication and eID factories below reuse it.
    this.integrationModuleContainerProvider =
        DoubleCheck.provider(IntegrationModuleContainer_Factory.create(bindConfigProvider));
    this.prescriptionFeedbackProvider =
        DoubleCheck.provider(
            PrescriptionFeedback_Factory.create(integrationModuleContainerProvider));
    this.assurabilityResponseMapperProvider =
        DoubleCheck.provider(AssurabilityResponseMapper_Factory.create());
    this.assurabilityRequestToRequestParametersMapperProvider =
        DoubleCheck.provider(
            AssurabilityRequestToRequestParametersMapper_Factory.create());
    // The service takes both assurability mappers, so those two providers are assigned just above
    // it.
    this.assurabilityServiceImplProvider =
        DoubleCheck.provider(
            AssurabilityServiceImpl_Factory.create(
                assurabilityResponseMapperProvider,
                assurabilityRequestToRequestParametersMapperProvider));
    // The delegator factory gets the service implementation's provider through a raw cast; the
    // cached service instance is what it receives.
    this.assurabilityRequestDelegatorProvider =
        DoubleCheck.provider(
            AssurabilityRequestDelegator_Factory.create((Provider) assurabilityServiceImplProvider));
    // Route factory combining prescription feedback, the assurability delegator and the
    // configuration. All three are assigned earlier in this method.
    this.assurabilityRouteProvider =
        DoubleCheck.provider(
            AssurabilityRoute_Factory.create(
                prescriptionFeedbackProvider,
                assurabilityRequestDelegatorProvider,
                bindConfigProvider));
    this.ehealthRequestMapperProvider =
        DoubleCheck.provider(EhealthRequestMapper_Factory.create());
    this.authenticationServiceImplProvider =
        DoubleCheck.provider(AuthenticationServiceImpl_Factory.create());
    // The authentication service provider is cast to raw here and again for the eID reader
    // processor below, so both receive the same cached service instance.
    this.authenticationFacadeImplProvider =
        DoubleCheck.provider(
            AuthenticationFacadeImpl_Factory.create(
                bindConfigProvider,
                (Provider) authenticationServiceImplProvider,
                integrationModuleContainerProvider));
    this.authenticationDelegatorProvider =
        DoubleCheck.provider(
            AuthenticationDelegator_Factory.create((Provider) authenticationFacadeImplProvider));
    this.authenticationRouteProvider =
        DoubleCheck.provider(
            AuthenticationRoute_Factory.create(
                ehealthRequestMapperProvider, authenticationDelegatorProvider));
    // Barcode creator needs only the configuration; its cached instance feeds the barcode route.
    this.barCodeCreatorProvider =
        DoubleCheck.provider(BarCodeCreator_Factory.create(bindConfigProvider));
    this.barcodeRouteProvider =
        DoubleCheck.provider(BarcodeRoute_Factory.create(barCodeCreatorProvider));
    this.tarificationExceptionsProvider =
        DoubleCheck.provider(TarificationExceptions_Factory.create());
    // Built once and reused by the DMG delegator and the tarification service below, and returned
    // by buildErrorProcessor.
    this.errorProcessorProvider =
        DoubleCheck.provider(
            ErrorProcessor_Factory.create(tarificationExceptionsProvider, bindConfigProvider));
    this.dmgRequestDelegatorProvider =
        DoubleCheck.provider(
            DmgRequestDelegator_Factory.create(errorProcessorProvider, bindConfigProvider));
    // ResponseProcessor_Factory.create() is passed without DoubleCheck, so this component keeps no
    // cached response processor. The DMG route itself is still cached.
    this.dmgRouteProvider =
        DoubleCheck.provider(
            DmgRoute_Factory.create(dmgRequestDelegatorProvider, ResponseProcessor_Factory.create()));
    this.getFullMessageResponseToMailMapperProvider =
        DoubleCheck.provider(
            GetFullMessageResponseToMailMapper_Factory.create(bindConfigProvider));
    this.boxInfoMapperProvider = DoubleCheck.provider(BoxInfoMapper_Factory.create());
    // Module-backed provider, so the key depot manager comes from the module instance handed to
    // the constructor.
    this.keyDepotManagerProvider =
        DoubleCheck.provider(EvvoViaModule_KeyDepotManagerFactory.create(evvoViaModuleParam));
    this.mailToSendMessageRequestMapperProvider =
        DoubleCheck.provider(
            MailToSendMessageRequestMapper_Factory.create(keyDepotManagerProvider));
    // The mail service depends on three mappers, which is why the full-message, box-info and
    // send-request mapper providers are assigned first.
    this.mailServiceImplProvider =
        DoubleCheck.provider(
            MailServiceImpl_Factory.create(
                getFullMessageResponseToMailMapperProvider,
                boxInfoMapperProvider,
                mailToSendMessageRequestMapperProvider));
    // This and the five mail delegators that follow all cast the same mail service provider, so
    // every one of them shares one MailServiceImpl.
    this.sendNewMailDelegatorProvider =
        DoubleCheck.provider(SendNewMailDelegator_Factory.create((Provider) mailServiceImplProvider));
    this.getAllNewMailDelegatorProvider =
        DoubleCheck.provider(GetAllNewMailDelegator_Factory.create((Provider) mailServiceImplProvider));
    this.mailResumeToCsvProcessorProvider =
        DoubleCheck.provider(MailResumeToCsvProcessor_Factory.create());
    this.getMessageHistoryDelegatorProvider =
        DoubleCheck.provider(GetMessageHistoryDelegator_Factory.create((Provider) mailServiceImplProvider));
    this.messageHistoryToStringProcessorProvider =
        DoubleCheck.provider(MessageHistoryToStringProcessor_Factory.create());
    this.getAckDelegatorProvider =
        DoubleCheck.provider(GetAckDelegator_Factory.create((Provider) mailServiceImplProvider));
    this.acknowledgeToStringProcessorProvider =
        DoubleCheck.provider(AcknowledgeToStringProcessor_Factory.create());
    this.getNewMailDelegatorProvider =
        DoubleCheck.provider(GetNewMailDelegator_Factory.create((Provider) mailServiceImplProvider));
    this.mailsToCsvProcessorProvider =
        DoubleCheck.provider(MailsToCsvProcessor_Factory.create());
    this.deleteMailDelegatorProvider =
        DoubleCheck.provider(DeleteMailDelegator_Factory.create((Provider) mailServiceImplProvider));
    // Takes ten providers: the six mail delegators, each followed by the CSV or string processor
    // for its output where it has one. Every one of them is assigned above.
    this.ehealthBoxRouteProvider =
        DoubleCheck.provider(
            EhealthBoxRoute_Factory.create(
                sendNewMailDelegatorProvider,
                getAllNewMailDelegatorProvider,
                mailResumeToCsvProcessorProvider,
                getMessageHistoryDelegatorProvider,
                messageHistoryToStringProcessorProvider,
                getAckDelegatorProvider,
                acknowledgeToStringProcessorProvider,
                getNewMailDelegatorProvider,
                mailsToCsvProcessorProvider,
                deleteMailDelegatorProvider));
    // Uses the same authentication service provider as the facade, plus the shared container and
    // configuration.
    this.eidReaderProcessorProvider =
        DoubleCheck.provider(
            EidReaderProcessor_Factory.create(
                (Provider) authenticationServiceImplProvider,
                integrationModuleContainerProvider,
                bindConfigProvider));
    // Module method supplying the String later given to the eID route.
    this.getVersionProvider =
        DoubleCheck.provider(EvvoViaModule_GetVersionFactory.create(evvoViaModuleParam));
    this.eidFactoryImplProvider = DoubleCheck.provider(EidFactoryImpl_Factory.create());
    // Mapper built on the cached eID factory; the service below depends on it, and the delegator
    // depends on the service.
    this.beidInfoToEidRecordMapperProvider =
        DoubleCheck.provider(
            BeidInfoToEidRecordMapper_Factory.create((Provider) eidFactoryImplProvider));
    this.eidServiceImplProvider =
        DoubleCheck.provider(EidServiceImpl_Factory.create(beidInfoToEidRecordMapperProvider));
    this.eidDelegatorProvider =
        DoubleCheck.provider(
            EidDelegator_Factory.create((Provider) eidServiceImplProvider, bindConfigProvider));
    // The eID route combines the reader processor, the version String and the delegator; all three
    // providers are assigned above.
    this.eidRouteProvider =
        DoubleCheck.provider(
            EidRoute_Factory.create(
                eidReaderProcessorProvider, getVersionProvider, eidDelegatorProvider));
    // This and the next three prescription processors all take only the shared integration module
    // container.
    this.prescriptionReceiverProvider =
        DoubleCheck.provider(
            PrescriptionReceiver_Factory.create(integrationModuleContainerProvider));
    this.prescriptionDeleterProvider =
        DoubleCheck.provider(
            PrescriptionDeleter_Factory.create(integrationModuleContainerProvider));
    this.notificationCreatorProvider =
        DoubleCheck.provider(
            NotificationCreator_Factory.create(integrationModuleContainerProvider));
    this.prescriptionFinderProvider =
        DoubleCheck.provider(
            PrescriptionFinder_Factory.create(integrationModuleContainerProvider));
    // Left without DoubleCheck, so the prescription route factory receives a provider that this
    // component does not cache.
    this.loggerProvider = be.evvovia.prescription.javalin.Logger_Factory.create(bindConfigProvider);
    this.addressMapperProvider = DoubleCheck.provider(AddressMapper_Factory.create());
    this.dayPeriodMapperProvider = DoubleCheck.provider(DayPeriodMapper_Factory.create());
    this.sexMapperProvider = DoubleCheck.provider(SexMapper_Factory.create());
    // The KMEHR creator reuses the address and sex mappers that the e-attest mappers below also
    // receive, so all three share the same instances.
    this.kmehrMessageCreatorProvider =
        DoubleCheck.provider(
            KmehrMessageCreator_Factory.create(
                bindConfigProvider,
                addressMapperProvider,
                dayPeriodMapperProvider,
                sexMapperProvider));
    // Needs eight providers, including the authentication delegator and request mapper created
    // earlier for the authentication route. Changing the order above could pass null here.
    this.prescriptionRouteProvider =
        DoubleCheck.provider(
            PrescriptionRoute_Factory.create(
                prescriptionReceiverProvider,
                prescriptionDeleterProvider,
                notificationCreatorProvider,
                prescriptionFinderProvider,
                authenticationDelegatorProvider,
                loggerProvider,
                kmehrMessageCreatorProvider,
                ehealthRequestMapperProvider));
    this.getTransactionListResponseToRswResponseMapperProvider =
        DoubleCheck.provider(
            GetTransactionListResponseToRswResponseMapper_Factory.create());
    this.rswTransactionRequestToKmehrMessageMapperProvider =
        DoubleCheck.provider(
            RswTransactionRequestToKmehrMessageMapper_Factory.create());
    // The RSW service takes both RSW mappers; its cached instance is then cast into the RSW
    // delegator.
    this.rswServiceImplProvider =
        DoubleCheck.provider(
            RswServiceImpl_Factory.create(
                getTransactionListResponseToRswResponseMapperProvider,
                rswTransactionRequestToKmehrMessageMapperProvider));
    this.rswDelegatorProvider =
        DoubleCheck.provider(RswDelegator_Factory.create((Provider) rswServiceImplProvider));
    this.rswTransactionsResponseToCsvMapperProvider =
        DoubleCheck.provider(RswTransactionsResponseToCsvMapper_Factory.create());
    this.rswRouteProvider =
        DoubleCheck.provider(
            RswRoute_Factory.create(
                rswDelegatorProvider, rswTransactionsResponseToCsvMapperProvider));
    this.tarifficationSamlTokenEnricherProvider =
        DoubleCheck.provider(TarifficationSamlTokenEnricher_Factory.create());
    this.tarificationRequestToRetrieveTransactionRequestMapperProvider =
        DoubleCheck.provider(
            TarificationRequestToRetrieveTransactionRequestMapper_Factory.create());
    // Reuses the error processor built for the DMG path, so DMG and tarification failures go
    // through one instance.
    this.tarifficationServiceImplProvider =
        DoubleCheck.provider(
            TarifficationServiceImpl_Factory.create(
                tarificationRequestToRetrieveTransactionRequestMapperProvider,
                errorProcessorProvider,
                bindConfigProvider));
    this.tarifficationDelegatorProvider =
        DoubleCheck.provider(TarifficationDelegator_Factory.create((Provider) tarifficationServiceImplProvider));
    this.tarifficationRouteProvider =
        DoubleCheck.provider(
            TarifficationRoute_Factory.create(
                tarifficationSamlTokenEnricherProvider, tarifficationDelegatorProvider));
    this.addTherapeuthicLinkDelegatorProvider =
        DoubleCheck.provider(AddTherapeuthicLinkDelegator_Factory.create());
    this.revokeTherapeuthicLinkDelegatorProvider =
        DoubleCheck.provider(RevokeTherapeuthicLinkDelegator_Factory.create());
    // Module-backed provider for the connector's therapeutic link service; only the get delegator
    // below uses it.
    this.therLinkServiceProvider =
        DoubleCheck.provider(EvvoViaModule_TherLinkServiceFactory.create(evvoViaModuleParam));
    this.getTherapeuticLinkDelegatorProvider =
        DoubleCheck.provider(
            GetTherapeuticLinkDelegator_Factory.create(therLinkServiceProvider));
    // The add and revoke delegators take no arguments, while the get delegator depends on the
    // module-supplied service.
    this.therapeuticLinkRouteProvider =
        DoubleCheck.provider(
            TherapeuticLinkRoute_Factory.create(
                addTherapeuthicLinkDelegatorProvider,
                revokeTherapeuthicLinkDelegatorProvider,
                getTherapeuticLinkDelegatorProvider));
    // The e-attest enrichers, mappers and error mapper are cached here. The route, handler and
    // delegators that use them are built per call by the methods above.
    this.eAttestSamlTokenEnricherProvider =
        DoubleCheck.provider(EAttestSamlTokenEnricher_Factory.create());
    // Reuses the sex and address mapper providers assigned earlier for the KMEHR creator.
    this.eattestToSendTransactionRequestMapperProvider =
        DoubleCheck.provider(
            EattestToSendTransactionRequestMapper_Factory.create(
                sexMapperProvider, addressMapperProvider));
    this.errorMapperProvider = DoubleCheck.provider(ErrorMapper_Factory.create());
    // The send and cancel reply mappers both take the cached error mapper, which is assigned just
    // before them.
    this.sendTransactionResponseToEAttestReplyMapperProvider =
        DoubleCheck.provider(
            SendTransactionResponseToEAttestReplyMapper_Factory.create(errorMapperProvider));
    this.cancelEAttestSamlTokenEnricherProvider =
        DoubleCheck.provider(CancelEAttestSamlTokenEnricher_Factory.create());
    // Needs only the sex mapper, which was already assigned above.
    this.eattestToCancelEattestMapperProvider =
        DoubleCheck.provider(EattestToCancelEattestMapper_Factory.create(sexMapperProvider));
    this.cancelTransactionResponseToEAttestReplyMapperProvider =
        DoubleCheck.provider(
            CancelTransactionResponseToEAttestReplyMapper_Factory.create(errorMapperProvider));
  }

  /**
   * Returns the cached route, so every call after the first yields the same instance and shares
   * its dependencies.
   */
  @Override
  public AssurabilityRoute buildAssurabilityRoute() {
    return assurabilityRouteProvider.get();
  }

  @Override
  public AuthenticationRoute buildAuthenticationRoute() {
    return authenticationRouteProvider.get();
  }

  @Override
  public BarcodeRoute buildBarcodeRoute() {
    return barcodeRouteProvider.get();
  }

  /**
   * Cached like the other routes; the DMG delegator inside it shares the error processor with the
   * tarification service.
   */
  @Override
  public DmgRoute buildDmgRoute() {
    return dmgRouteProvider.get();
  }

  /**
   * Returns the single cached eHealthBox route, whose delegators all use one mail service.
   */
  @Override
  public EhealthBoxRoute buildEhealthBoxRoute() {
    return ehealthBoxRouteProvider.get();
  }

  @Override
  public EidRoute buildEidRoute() {
    return eidRouteProvider.get();
  }

  /**
   * Cached route; its Logger provider is the only uncached provider passed to a route factory in
   * this component.
   */
  @Override
  public PrescriptionRoute buildPrescriptionRoute() {
    return prescriptionRouteProvider.get();
  }

  @Override
  public RswRoute buildRswRoute() {
    return rswRouteProvider.get();
  }

  @Override
  public TarifficationRoute buildTarifficationRoute() {
    return tarifficationRouteProvider.get();
  }

  @Override
  public TherapeuticLinkRoute buildTherapeuticLinkRoute() {
    return therapeuticLinkRouteProvider.get();
  }

  /**
   * Unlike the other build methods, this returns a new route on each call, with a fresh handler,
   * fresh send and cancel delegators and two fresh ToCsvMapper instances, one here and one inside
   * the handler. Only the enrichers, mappers and configuration are shared between calls.
   */
  @Override
  public EAttestRoute buildEAttestRoute() {
    return new EAttestRoute(
        eAttestSamlTokenEnricherProvider.get(),
        getEattestHandler(),
        cancelEAttestSamlTokenEnricherProvider.get(),
        getEAttestServiceDelegator(),
        getEAttestCancelServiceDelegator(),
        new ToCsvMapper(),
        bindConfigProvider.get());
  }

  /**
   * Returns the same error processor instance that the DMG delegator and the tarification service
   * use.
   */
  @Override
  public ErrorProcessor buildErrorProcessor() {
    return errorProcessorProvider.get();
  }

  /**
   * Returns the error mapper shared with both e-attest reply mappers.
   */
  @Override
  public ErrorMapper buildErrorMapper() {
    return errorMapperProvider.get();
  }

  /**
   * Collects the optional module before the component is built. Nothing else can be configured
   * here.
   */
  public static final class Builder {
    private EvvoViaModule evvoViaModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null module. Calling this
     * again replaces the module set earlier.
     */
    public Builder evvoViaModule(EvvoViaModule evvoViaModule) {
      this.evvoViaModule = Preconditions.checkNotNull(evvoViaModule);
      return this;
    }

    /**
     * With no module set, a default EvvoViaModule is created, so build never passes null to the
     * constructor.
     */
    public EvvoViaComponent build() {
      if (evvoViaModule == null) {
        this.evvoViaModule = new EvvoViaModule();
      }
      return new DaggerEvvoViaComponent(evvoViaModule);
    }
  }
}
