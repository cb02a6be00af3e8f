/*
 * Builds PrescriptionRoute instances for dependency injection from eight providers, one per
 * constructor argument, in the constructor's order. create stores the providers. get resolves
 * every one of them and passes the results to newInstance, which calls the constructor. Nothing is
 * cached, so each get yields a new route, and each route builds its own CreatePrescriptionHandler
 * and EnrichWithToken.
 */
package be.evvovia.prescription.route;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.prescription.javalin.Logger;
import be.evvovia.prescription.processor.KmehrMessageCreator;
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

  /**
   * This Logger is be.evvovia.prescription.javalin.Logger, matching the constructor parameter. It
   * is not the slf4j Logger the route uses for its own log lines.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * The logger and KmehrMessageCreator providers feed only the route's CreatePrescriptionHandler,
   * and the route keeps neither value.
   */
  private final Provider<KmehrMessageCreator> kmehrMessageCreatorProvider;

  private final Provider<EhealthRequestMapper> ehealthRequestMapperProvider;

  public PrescriptionRoute_Factory(
      Provider<PrescriptionReceiver> prescriptionReceiverProvider,
      Provider<PrescriptionDeleter> prescriptionDeleterProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PrescriptionFinder> prescriptionFinderProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<Logger> loggerProvider,
      Provider<KmehrMessageCreator> kmehrMessageCreatorProvider,
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider) {
    this.prescriptionReceiverProvider = prescriptionReceiverProvider;
    this.prescriptionDeleterProvider = prescriptionDeleterProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.prescriptionFinderProvider = prescriptionFinderProvider;
    this.authenticationDelegatorProvider = authenticationDelegatorProvider;
    this.loggerProvider = loggerProvider;
    this.kmehrMessageCreatorProvider = kmehrMessageCreatorProvider;
    this.ehealthRequestMapperProvider = ehealthRequestMapperProvider;
  }

  @Override
  public PrescriptionRoute get() {
    // Each provider is called once per get, in parameter order. Whether repeated gets share
    // processors depends on how those providers are bound.
    return newInstance(
        prescriptionReceiverProvider.get(),
        prescriptionDeleterProvider.get(),
        notificationCreatorProvider.get(),
        prescriptionFinderProvider.get(),
        authenticationDelegatorProvider.get(),
        loggerProvider.get(),
        kmehrMessageCreatorProvider.get(),
        ehealthRequestMapperProvider.get());
  }

  /**
   * A static entry point that wraps the providers without resolving any of them, so no route or
   * processor is created until get is called.
   */
  public static PrescriptionRoute_Factory create(
      Provider<PrescriptionReceiver> prescriptionReceiverProvider,
      Provider<PrescriptionDeleter> prescriptionDeleterProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PrescriptionFinder> prescriptionFinderProvider,
      Provider<AuthenticationDelegator> authenticationDelegatorProvider,
      Provider<Logger> loggerProvider,
      Provider<KmehrMessageCreator> kmehrMessageCreatorProvider,
      Provider<EhealthRequestMapper> ehealthRequestMapperProvider) {
    return new PrescriptionRoute_Factory(
        prescriptionReceiverProvider,
        prescriptionDeleterProvider,
        notificationCreatorProvider,
        prescriptionFinderProvider,
        authenticationDelegatorProvider,
        loggerProvider,
        kmehrMessageCreatorProvider,
        ehealthRequestMapperProvider);
  }

  /**
   * Takes ready instances, so callers holding all eight can build a route without providers.
   * Because all eight parameter types differ, a reordering of the constructor's parameters shows
   * up here as a compile error rather than a silent swap.
   */
  public static PrescriptionRoute newInstance(
      PrescriptionReceiver prescriptionReceiver,
      PrescriptionDeleter prescriptionDeleter,
      NotificationCreator notificationCreator,
      PrescriptionFinder prescriptionFinder,
      AuthenticationDelegator authenticationDelegator,
      Logger logger,
      KmehrMessageCreator kmehrMessageCreator,
      EhealthRequestMapper ehealthRequestMapper) {
    return new PrescriptionRoute(
        prescriptionReceiver,
        prescriptionDeleter,
        notificationCreator,
        prescriptionFinder,
        authenticationDelegator,
        logger,
        kmehrMessageCreator,
        ehealthRequestMapper);
  }
}
