package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.MetaData;
import be.evvovia.ehbox.model.Sender;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;
import java.util.List;

@JsonDeserialize(builder = MailImpl.Builder.class)
public class MailImpl implements Mail {
	private final String id;
	private final String subject;
	private final String body;
	private final boolean isFile;
	private final String content;
	private final String patientNiss;
	private final Sender sender;
	private final Date receptionDate;
	private final String status;
	private final List<Sender> recipients;
	private final List<Attachment> attachments;
	private final List<MetaData> metaDatas;
	private final boolean isImportant;
	private final boolean isEncrypted;
	private final boolean publicationReceipt;
	private final boolean readReceipt;
	private final boolean receivedReceipt;

	private MailImpl(Builder builder) {
		this.id = builder.id;
		this.subject = builder.subject;
		this.body = builder.body;
		this.isFile = builder.isFile;
		this.content = builder.content;
		this.patientNiss = builder.patientNiss;
		this.sender = builder.sender;
		this.receptionDate = builder.receptionDate;
		this.status = builder.status;
		this.recipients = builder.recipients;
		this.attachments = builder.attachments;
		this.metaDatas = builder.metaDatas;
		this.isImportant = builder.isImportant;
		this.isEncrypted = builder.isEncrypted;
		this.publicationReceipt = builder.publicationReceipt;
		this.readReceipt = builder.readReceipt;
		this.receivedReceipt = builder.receivedReceipt;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getSubject() {
		return subject;
	}

	@Override
	public String getBody() {
		return body;
	}

	@Override
	public boolean isFile() {
		return isFile;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public String getPatientNiss() {
		return patientNiss;
	}

	@Override
	public Sender getSender() {
		return sender;
	}

	@Override
	public Date getReceptionDate() {
		return receptionDate;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public List<Sender> getRecipients() {
		return recipients;
	}

	@Override
	public List<Attachment> getAttachments() {
		return attachments;
	}

	@Override
	public List<MetaData> getMetaDatas() {
		return metaDatas;
	}

	@Override
	public boolean isImportant() {
		return isImportant;
	}

	@Override
	public boolean isEncrypted() {
		return isEncrypted;
	}

	@Override
	public boolean getPublicationReceipt() {
		return publicationReceipt;
	}

	@Override
	public boolean getReadReceipt() {
		return readReceipt;
	}

	@Override
	public boolean getReceivedReceipt() {
		return receivedReceipt;
	}

	@JsonPOJOBuilder(withPrefix = "")
	public static final class Builder {
		private String id;
		private String subject;
		private String body;
		private boolean isFile;
		private String content;
		private String patientNiss;
		private Sender sender;
		private Date receptionDate;
		private String status;
		private List<Sender> recipients;
		private List<Attachment> attachments;
		private List<MetaData> metaDatas;
		private boolean isImportant;
		private boolean isEncrypted;
		private boolean publicationReceipt;
		private boolean readReceipt;
		private boolean receivedReceipt;

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder subject(String subject) {
			this.subject = subject;
			return this;
		}

		public Builder body(String body) {
			this.body = body;
			return this;
		}

		public Builder isFile(boolean isFile) {
			this.isFile = isFile;
			return this;
		}

		public Builder content(String content) {
			this.content = content;
			return this;
		}

		public Builder patientNiss(String patientNiss) {
			this.patientNiss = patientNiss;
			return this;
		}

		public Builder sender(Sender sender) {
			this.sender = sender;
			return this;
		}

		public Builder receptionDate(Date receptionDate) {
			this.receptionDate = receptionDate;
			return this;
		}

		public Builder status(String status) {
			this.status = status;
			return this;
		}

		public Builder recipients(List<Sender> recipients) {
			this.recipients = recipients;
			return this;
		}

		public Builder attachments(List<Attachment> attachments) {
			this.attachments = attachments;
			return this;
		}

		public Builder metaDatas(List<MetaData> metaDatas) {
			this.metaDatas = metaDatas;
			return this;
		}

		public Builder isImportant(boolean isImportant) {
			this.isImportant = isImportant;
			return this;
		}

		public Builder isEncrypted(boolean isEncrypted) {
			this.isEncrypted = isEncrypted;
			return this;
		}

		public Builder publicationReceipt(boolean publicationReceipt) {
			this.publicationReceipt = publicationReceipt;
			return this;
		}

		public Builder readReceipt(boolean readReceipt) {
			this.readReceipt = readReceipt;
			return this;
		}

		public Builder receivedReceipt(boolean receivedReceipt) {
			this.receivedReceipt = receivedReceipt;
			return this;
		}

		public Mail build() {
			return new MailImpl(this);
		}
	}
}
