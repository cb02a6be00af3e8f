/*
 * create returns one shared, stateless factory; each get constructs a separate dmg
 * ResponseProcessor.
 */
package be.evvovia.dmg;

import dagger.internal.Factory;

public final class ResponseProcessor_Factory implements Factory<ResponseProcessor> {
  private static final ResponseProcessor_Factory INSTANCE = new ResponseProcessor_Factory();

  @Override
  public ResponseProcessor get() {
    return new ResponseProcessor();
  }

  public static ResponseProcessor_Factory create() {
    return INSTANCE;
  }
}
