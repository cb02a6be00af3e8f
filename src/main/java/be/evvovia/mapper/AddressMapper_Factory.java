/*
 * Supplies AddressMapper objects to Dagger. create() returns the one shared factory, and each
 * get() builds a new mapper.
 */
package be.evvovia.mapper;

import dagger.internal.Factory;

public final class AddressMapper_Factory implements Factory<AddressMapper> {
  private static final AddressMapper_Factory INSTANCE = new AddressMapper_Factory();

  @Override
  public AddressMapper get() {
    return new AddressMapper();
  }

  public static AddressMapper_Factory create() {
    return INSTANCE;
  }
}
