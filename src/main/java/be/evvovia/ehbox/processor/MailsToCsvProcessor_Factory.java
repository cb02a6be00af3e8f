/*
 * Supplies MailsToCsvProcessor objects to Dagger. create() always returns the one shared factory,
 * and each get() builds a new processor.
 */
package be.evvovia.ehbox.processor;

import dagger.internal.Factory;

public final class MailsToCsvProcessor_Factory implements Factory<MailsToCsvProcessor> {
  private static final MailsToCsvProcessor_Factory INSTANCE = new MailsToCsvProcessor_Factory();

  @Override
  public MailsToCsvProcessor get() {
    return new MailsToCsvProcessor();
  }

  public static MailsToCsvProcessor_Factory create() {
    return INSTANCE;
  }
}
