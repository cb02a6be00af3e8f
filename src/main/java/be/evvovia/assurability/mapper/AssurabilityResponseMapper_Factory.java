/*
 * create returns one shared factory instance; get constructs a fresh AssurabilityResponseMapper on
 * every call, with no caching here.
 */
package be.evvovia.assurability.mapper;

import dagger.internal.Factory;

public final class AssurabilityResponseMapper_Factory implements Factory<AssurabilityResponseMapper> {
  private static final AssurabilityResponseMapper_Factory INSTANCE = new AssurabilityResponseMapper_Factory();

  @Override
  public AssurabilityResponseMapper get() {
    return new AssurabilityResponseMapper();
  }

  public static AssurabilityResponseMapper_Factory create() {
    return INSTANCE;
  }
}
