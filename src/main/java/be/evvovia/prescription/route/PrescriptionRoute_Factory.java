package be.evvovia.prescription.route;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.prescription.javalin.Logger;
import be.evvovia.prescription.processor.KhmerMessageCreator;
import be.evvovia.prescription.processor.NotificationCreator;
import be.evvovia.prescription.processor.PrescriptionDeleter;
import be.evvovia.prescription.processor.PrescriptionFinder;
import be.evvovia.prescription.processor.PrescriptionReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRoute_Factory implements Factory<PrescriptionRoute> {
  private final Provider<PrescriptionReceiver> prescriptionReceiverProvider;

  private final Provider<PrescriptionDeleter> prescriptionDeleterProvider;

  private final Provider<NotificationCreator> notificationCreatorProvider;

  private final Provider<PrescriptionFinder> prescriptionFinderProvider;

  private final Provider<AuthenticationDelegator> authenticationDelegatorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<KhmerMessageCreator> khmerMessageCreatorProvider;

  private final Provider<EhealthRequestMapper> ehealthRequestMapperProvider;

  public PrescriptionRoute_Factory(
      Provider<PrescriptionReceiver> prescriptionReceiverProvider,
      Provider<PrescriptionDeleter> prescriptionDeleterProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PrescriptionFinder> prescriptionFinderProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<Logger> loggerProvider,
      Provider<KhmerMessageCreator> khmerMessageCreatorProvider,
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider) {
    this.prescriptionReceiverProvider = prescriptionReceiverProvider;
    this.prescriptionDeleterProvider = prescriptionDeleterProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.prescriptionFinderProvider = prescriptionFinderProvider;
    this.authenticationDelegatorProvider = authenticationDelegatorProvider;
    this.loggerProvider = loggerProvider;
    this.khmerMessageCreatorProvider = khmerMessageCreatorProvider;
    this.ehealthRequestMapperProvider = ehealthRequestMapperProvider;
  }

  @Override
  public PrescriptionRoute get() {
    return newInstance(
        prescriptionReceiverProvider.get(),
        prescriptionDeleterProvider.get(),
        notificationCreatorProvider.get(),
        prescriptionFinderProvider.get(),
        authenticationDelegatorProvider.get(),
        loggerProvider.get(),
        khmerMessageCreatorProvider.get(),
        ehealthRequestMapperProvider.get());
  }

  public static PrescriptionRoute_Factory create(
      Provider<PrescriptionReceiver> prescriptionReceiverProvider,
      Provider<PrescriptionDeleter> prescriptionDeleterProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PrescriptionFinder> prescriptionFinderProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<Logger> loggerProvider,
      Provider<KhmerMessageCreator> khmerMessageCreatorProvider,
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider) {
    return new PrescriptionRoute_Factory(
        prescriptionReceiverProvider,
        prescriptionDeleterProvider,
        notificationCreatorProvider,
        prescriptionFinderProvider,
        authenticationDelegatorProvider,
        loggerProvider,
        khmerMessageCreatorProvider,
        ehealthRequestMapperProvider);
  }

  public static PrescriptionRoute newInstance(
      PrescriptionReceiver prescriptionReceiver,
      PrescriptionDeleter prescriptionDeleter,
      NotificationCreator notificationCreator,
      PrescriptionFinder prescriptionFinder,
      AuthenticationDelegator authenticationDelegator,
      Logger logger,
      KhmerMessageCreator khmerMessageCreator,
      EhealthRequestMapper ehealthRequestMapper) {
    return new PrescriptionRoute(
        prescriptionReceiver,
        prescriptionDeleter,
        notificationCreator,
        prescriptionFinder,
        authenticationDelegator,
        logger,
        khmerMessageCreator,
        ehealthRequestMapper);
  }
}
