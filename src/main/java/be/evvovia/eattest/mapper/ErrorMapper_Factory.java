/*
 * Dagger factory for ErrorMapper with no dependencies: create returns one shared factory, while
 * get builds a new mapper each time.
 */
package be.evvovia.eattest.mapper;

import dagger.internal.Factory;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private static final ErrorMapper_Factory INSTANCE = new ErrorMapper_Factory();

  @Override
  public ErrorMapper get() {
    return new ErrorMapper();
  }

  public static ErrorMapper_Factory create() {
    return INSTANCE;
  }
}
