/*
 * Provides the KeyDepotManager by passing each get to the module's keyDepotManager method. The
 * factory holds only the module reference and creates nothing itself, and create makes a new
 * wrapper per call.
 */
package be.evvovia.dagger;

import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;

import dagger.internal.Factory;

public final class EvvoViaModule_KeyDepotManagerFactory implements Factory<KeyDepotManager> {
  private final EvvoViaModule module;

  public EvvoViaModule_KeyDepotManagerFactory(EvvoViaModule module) {
    this.module = module;
  }

  @Override
  public KeyDepotManager get() {
    return module.keyDepotManager();
  }

  public static EvvoViaModule_KeyDepotManagerFactory create(EvvoViaModule module) {
    return new EvvoViaModule_KeyDepotManagerFactory(module);
  }
}
