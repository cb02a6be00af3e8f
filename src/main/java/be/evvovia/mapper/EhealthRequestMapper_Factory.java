/*
 * Supplies EhealthRequestMapper objects to Dagger. create() returns the one shared factory, and
 * each get() builds a new mapper.
 */
package be.evvovia.mapper;

import dagger.internal.Factory;

public final class EhealthRequestMapper_Factory implements Factory<EhealthRequestMapper> {
  private static final EhealthRequestMapper_Factory INSTANCE = new EhealthRequestMapper_Factory();

  @Override
  public EhealthRequestMapper get() {
    return new EhealthRequestMapper();
  }

  public static EhealthRequestMapper_Factory create() {
    return INSTANCE;
  }
}
