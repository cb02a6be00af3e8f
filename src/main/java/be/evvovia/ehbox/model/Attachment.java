/*
 * A mail attachment, given by a URI and a title; Jackson deserializes it as AttachmentImpl.
 */
package be.evvovia.ehbox.model;

import be.evvovia.ehbox.model.impl.AttachmentImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(as = AttachmentImpl.class)
public interface Attachment {

	String getUri();

	String getTitle();
}
