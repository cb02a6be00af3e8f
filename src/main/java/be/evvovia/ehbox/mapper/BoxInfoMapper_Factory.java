/*
 * Dagger factory for BoxInfoMapper with no dependencies: create returns one shared factory, while
 * get builds a new mapper each time.
 */
package be.evvovia.ehbox.mapper;

import dagger.internal.Factory;

public final class BoxInfoMapper_Factory implements Factory<BoxInfoMapper> {
  private static final BoxInfoMapper_Factory INSTANCE = new BoxInfoMapper_Factory();

  @Override
  public BoxInfoMapper get() {
    return new BoxInfoMapper();
  }

  public static BoxInfoMapper_Factory create() {
    return INSTANCE;
  }
}
