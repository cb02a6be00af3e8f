/*
 * Supplies EidFactoryImpl objects to Dagger. create() returns the one shared factory, and get()
 * builds a new implementation.
 */
package be.evvovia.eid;

import dagger.internal.Factory;

public final class EidFactoryImpl_Factory implements Factory<EidFactoryImpl> {
  private static final EidFactoryImpl_Factory INSTANCE = new EidFactoryImpl_Factory();

  @Override
  public EidFactoryImpl get() {
    return new EidFactoryImpl();
  }

  public static EidFactoryImpl_Factory create() {
    return INSTANCE;
  }
}
