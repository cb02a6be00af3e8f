/*
 * Mutable Mail implementation filled through its nested Builder. The builder writes straight into
 * one MailImpl and hands out that same instance from build. Field visibility ANY lets Jackson
 * detect the private fields as well as the getters. The getters return the stored references,
 * including the lists.
 */
package be.evvovia.ehbox.model.impl;

import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.MetaData;
import be.evvovia.ehbox.model.Sender;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Date;
import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class MailImpl implements Mail {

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

	/**
	 * Each call starts a new, empty mail, so separate builders never share state.
	 */
	public static Builder newBuilder() {
		return new Builder();
	}

	public String getId() {
		return id;
	}

	public String getSubject() {
		return subject;
	}

	public String getBody() {
		return body;
	}

	public boolean isFile() {
		return isFile;
	}

	public String getContent() {
		return content;
	}

	public String getPatientNiss() {
		return patientNiss;
	}

	public Sender getSender() {
		return sender;
	}

	public Date getReceptionDate() {
		return receptionDate;
	}

	public String getStatus() {
		return status;
	}

	public List<Sender> getRecipients() {
		return recipients;
	}

	public List<Attachment> getAttachments() {
		return attachments;
	}

	public List<MetaData> getMetaDatas() {
		return metaDatas;
	}

	public boolean isImportant() {
		return isImportant;
	}

	public boolean isEncrypted() {
		return isEncrypted;
	}

	/**
	 * No builder method sets the three receipt flags, so mails built through the builder report
	 * false for them.
	 */
	public boolean getPublicationReceipt() {
		return publicationReceipt;
	}

	public boolean getReadReceipt() {
		return readReceipt;
	}

	public boolean getReceivedReceipt() {
		return receivedReceipt;
	}

	/**
	 * The builder owns one MailImpl from the start. Calling build twice returns the same object,
	 * and setters called after build still change a mail that has already been handed out.
	 */
	public static final class Builder {
		private final MailImpl mail = new MailImpl();

		public Builder id(String id) {
			mail.id = id;
			return this;
		}

		public Builder subject(String subject) {
			mail.subject = subject;
			return this;
		}

		public Builder body(String body) {
			mail.body = body;
			return this;
		}

		public Builder isFile(boolean isFile) {
			mail.isFile = isFile;
			return this;
		}

		public Builder content(String content) {
			mail.content = content;
			return this;
		}

		public Builder patientNiss(String patientNiss) {
			mail.patientNiss = patientNiss;
			return this;
		}

		public Builder sender(Sender sender) {
			mail.sender = sender;
			return this;
		}

		public Builder receptionDate(Date receptionDate) {
			mail.receptionDate = receptionDate;
			return this;
		}

		public Builder status(String status) {
			mail.status = status;
			return this;
		}

		public Builder recipients(List<Sender> recipients) {
			mail.recipients = recipients;
			return this;
		}

		public Builder attachments(List<Attachment> attachments) {
			mail.attachments = attachments;
			return this;
		}

		public Builder metaDatas(List<MetaData> metaDatas) {
			mail.metaDatas = metaDatas;
			return this;
		}

		public Builder isImportant(boolean isImportant) {
			mail.isImportant = isImportant;
			return this;
		}

		public Builder isEncrypted(boolean isEncrypted) {
			mail.isEncrypted = isEncrypted;
			return this;
		}

		/**
		 * No validation is done; any value never set stays null or false.
		 */
		public Mail build() {
			return mail;
		}
	}
}
