/*
 * Supplies SexMapper objects to Dagger. create() returns the one shared factory, and each get()
 * builds a new mapper.
 */
package be.evvovia.mapper;

import dagger.internal.Factory;

public final class SexMapper_Factory implements Factory<SexMapper> {
  private static final SexMapper_Factory INSTANCE = new SexMapper_Factory();

  @Override
  public SexMapper get() {
    return new SexMapper();
  }

  public static SexMapper_Factory create() {
    return INSTANCE;
  }
}
