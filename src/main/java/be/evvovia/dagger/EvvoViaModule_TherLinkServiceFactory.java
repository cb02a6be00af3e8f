/*
 * Provides TherLinkService by forwarding every get to the module's therLinkService method. Each
 * create wraps the given module in a new factory, and nothing is cached between calls.
 */
package be.evvovia.dagger;

import be.ehealth.businessconnector.therlink.service.TherLinkService;

import dagger.internal.Factory;

public final class EvvoViaModule_TherLinkServiceFactory implements Factory<TherLinkService> {
  private final EvvoViaModule module;

  public EvvoViaModule_TherLinkServiceFactory(EvvoViaModule module) {
    this.module = module;
  }

  @Override
  public TherLinkService get() {
    return module.therLinkService();
  }

  public static EvvoViaModule_TherLinkServiceFactory create(EvvoViaModule module) {
    return new EvvoViaModule_TherLinkServiceFactory(module);
  }
}
