/*
 * Dagger factory for AcknowledgeToStringProcessor with no dependencies: create returns one shared
 * factory, while get builds a new processor each time.
 */
package be.evvovia.ehbox.processor;

import dagger.internal.Factory;

public final class AcknowledgeToStringProcessor_Factory implements Factory<AcknowledgeToStringProcessor> {
  private static final AcknowledgeToStringProcessor_Factory INSTANCE = new AcknowledgeToStringProcessor_Factory();

  @Override
  public AcknowledgeToStringProcessor get() {
    return new AcknowledgeToStringProcessor();
  }

  public static AcknowledgeToStringProcessor_Factory create() {
    return INSTANCE;
  }
}
