package be.evvovia.assurability.route;

import be.evvovia.assurability.delegator.AssurabilityRequestDelegator;
import be.evvovia.dagger.Configuration;
import be.evvovia.prescription.processor.PrescriptionFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AssurabilityRoute from three providers: the prescription feedback, the request
 * delegator and the configuration. Each get asks every provider again, in constructor argument
 * order, so whether routes share instances depends on how those providers are scoped.
 */
public final class AssurabilityRoute_Factory implements Factory<AssurabilityRoute> {
  private final Provider<PrescriptionFeedback> prescriptionFeedbackProvider;

  private final Provider<AssurabilityRequestDelegator> assurabilityRequestDelegatorProvider;

  private final Provider<Configuration> configurationProvider;

  public AssurabilityRoute_Factory(Provider<PrescriptionFeedback> prescriptionFeedbackProvider, Provider<AssurabilityRequestDelegator> assurabilityRequestDelegatorProvider, Provider<Configuration> configurationProvider) {
    this.prescriptionFeedbackProvider = prescriptionFeedbackProvider;
    this.assurabilityRequestDelegatorProvider = assurabilityRequestDelegatorProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Providers are resolved here rather than when the factory is created, so dependencies are
   * looked up only when a route is requested.
   */
  @Override
  public AssurabilityRoute get() {
    return new AssurabilityRoute(prescriptionFeedbackProvider.get(), assurabilityRequestDelegatorProvider.get(), configurationProvider.get());
  }

  /**
   * Unlike the stateless factories, this one holds providers, so create returns a new factory per
   * call instead of a shared instance.
   */
  public static AssurabilityRoute_Factory create(Provider<PrescriptionFeedback> prescriptionFeedbackProvider, Provider<AssurabilityRequestDelegator> assurabilityRequestDelegatorProvider, Provider<Configuration> configurationProvider) {
    return new AssurabilityRoute_Factory(prescriptionFeedbackProvider, assurabilityRequestDelegatorProvider, configurationProvider);
  }
}
