/*
 * Dagger factory for a delegator with no dependencies. create() returns the one shared factory
 * instance, while each get() builds a new delegator.
 */
package be.evvovia.therapeuthiclink.delegator;

import dagger.internal.Factory;

public final class AddTherapeuthicLinkDelegator_Factory implements Factory<AddTherapeuthicLinkDelegator> {
  private static final AddTherapeuthicLinkDelegator_Factory INSTANCE = new AddTherapeuthicLinkDelegator_Factory();

  @Override
  public AddTherapeuthicLinkDelegator get() {
    return new AddTherapeuthicLinkDelegator();
  }

  public static AddTherapeuthicLinkDelegator_Factory create() {
    return INSTANCE;
  }
}
