/*
 * Supplies MessageHistoryToStringProcessor objects to Dagger. create() always returns the one
 * shared factory, while each get() builds a new processor with no dependencies.
 */
package be.evvovia.ehbox.processor;

import dagger.internal.Factory;

public final class MessageHistoryToStringProcessor_Factory implements Factory<MessageHistoryToStringProcessor> {
  private static final MessageHistoryToStringProcessor_Factory INSTANCE = new MessageHistoryToStringProcessor_Factory();

  @Override
  public MessageHistoryToStringProcessor get() {
    return new MessageHistoryToStringProcessor();
  }

  public static MessageHistoryToStringProcessor_Factory create() {
    return INSTANCE;
  }
}
