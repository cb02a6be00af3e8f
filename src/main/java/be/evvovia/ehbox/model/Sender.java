/*
 * Identity of a mail party; Jackson deserializes it as SenderImpl.
 */
package be.evvovia.ehbox.model;

import be.evvovia.ehbox.model.impl.SenderImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(as = SenderImpl.class)
public interface Sender {

	String getId();

	String getFirstName();

	String getLastName();

	String getQuality();

	String getType();
}
