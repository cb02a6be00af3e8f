/*
 * Shared stateless Dagger factory; each get() creates a new TarificationExceptions, leaving
 * singleton reuse to the component's scoping.
 */
package be.evvovia.tariffication.errors;

import dagger.internal.Factory;

public final class TarificationExceptions_Factory implements Factory<TarificationExceptions> {
  private static final TarificationExceptions_Factory INSTANCE = new TarificationExceptions_Factory();

  @Override
  public TarificationExceptions get() {
    return new TarificationExceptions();
  }

  public static TarificationExceptions_Factory create() {
    return INSTANCE;
  }
}
