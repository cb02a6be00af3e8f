/*
 * Supplies the Configuration by calling the module's bindConfig on each get. Any reuse of one
 * Configuration depends on that method or on scoping, not on this factory.
 */
package be.evvovia.dagger;

import dagger.internal.Factory;

public final class EvvoViaModule_BindConfigFactory implements Factory<Configuration> {
  private final EvvoViaModule module;

  public EvvoViaModule_BindConfigFactory(EvvoViaModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return module.bindConfig();
  }

  public static EvvoViaModule_BindConfigFactory create(EvvoViaModule module) {
    return new EvvoViaModule_BindConfigFactory(module);
  }
}
