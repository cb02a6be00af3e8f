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

	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public String getTitle() {
		return title;
	}
}
