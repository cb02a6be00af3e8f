/*
 * Supplies a String by calling the module's getVersion every time get runs; the factory stores
 * only the module and caches nothing.
 */
package be.evvovia.dagger;

import dagger.internal.Factory;

public final class EvvoViaModule_GetVersionFactory implements Factory<String> {
  private final EvvoViaModule module;

  public EvvoViaModule_GetVersionFactory(EvvoViaModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return module.getVersion();
  }

  public static EvvoViaModule_GetVersionFactory create(EvvoViaModule module) {
    return new EvvoViaModule_GetVersionFactory(module);
  }
}
