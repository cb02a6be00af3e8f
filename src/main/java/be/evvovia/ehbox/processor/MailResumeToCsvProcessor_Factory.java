/*
 * Supplies MailResumeToCsvProcessor objects to Dagger. create() always returns the one shared
 * factory, while each get() builds a new processor.
 */
package be.evvovia.ehbox.processor;

import dagger.internal.Factory;

public final class MailResumeToCsvProcessor_Factory implements Factory<MailResumeToCsvProcessor> {
  private static final MailResumeToCsvProcessor_Factory INSTANCE = new MailResumeToCsvProcessor_Factory();

  @Override
  public MailResumeToCsvProcessor get() {
    return new MailResumeToCsvProcessor();
  }

  public static MailResumeToCsvProcessor_Factory create() {
    return INSTANCE;
  }
}
