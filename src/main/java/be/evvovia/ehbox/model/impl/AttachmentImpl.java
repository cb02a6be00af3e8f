/*
 * Mutable attachment whose setters return this, so that a uri and a title can be set in one chain.
 */
package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.Attachment;

public class AttachmentImpl implements Attachment {

	private String uri;
	private String title;

	public AttachmentImpl setUri(String uri) {
		this.uri = uri;
		return this;
	}

	public AttachmentImpl setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getUri() {
		return uri;
	}

	public String getTitle() {
		return title;
	}
}
