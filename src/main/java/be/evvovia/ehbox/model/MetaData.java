/*
 * A key and value pair attached to a mail; Jackson deserializes it as MetaDataImpl.
 */
package be.evvovia.ehbox.model;

import be.evvovia.ehbox.model.impl.MetaDataImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(as = MetaDataImpl.class)
public interface MetaData {

	String getKey();

	String getValue();
}
