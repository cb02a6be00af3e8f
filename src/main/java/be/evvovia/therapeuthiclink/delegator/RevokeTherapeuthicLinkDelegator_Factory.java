/*
 * Dagger factory for a delegator with no dependencies. create() returns the one shared factory
 * instance, while each get() builds a new delegator.
 */
package be.evvovia.therapeuthiclink.delegator;

import dagger.internal.Factory;

public final class RevokeTherapeuthicLinkDelegator_Factory implements Factory<RevokeTherapeuthicLinkDelegator> {
  private static final RevokeTherapeuthicLinkDelegator_Factory INSTANCE = new RevokeTherapeuthicLinkDelegator_Factory();

  @Override
  public RevokeTherapeuthicLinkDelegator get() {
    return new RevokeTherapeuthicLinkDelegator();
  }

  public static RevokeTherapeuthicLinkDelegator_Factory create() {
    return INSTANCE;
  }
}
