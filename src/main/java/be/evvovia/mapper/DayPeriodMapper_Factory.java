/*
 * Supplies DayPeriodMapper objects to Dagger. create() returns the one shared factory, and each
 * get() builds a new mapper.
 */
package be.evvovia.mapper;

import dagger.internal.Factory;

public final class DayPeriodMapper_Factory implements Factory<DayPeriodMapper> {
  private static final DayPeriodMapper_Factory INSTANCE = new DayPeriodMapper_Factory();

  @Override
  public DayPeriodMapper get() {
    return new DayPeriodMapper();
  }

  public static DayPeriodMapper_Factory create() {
    return INSTANCE;
  }
}
