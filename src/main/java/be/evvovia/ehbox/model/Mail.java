/*
 * Read-only contract for an ehBox mail: sender, recipients, dates, content fields, attachments,
 * metadata and the flags that MailImpl stores.
 */
package be.evvovia.ehbox.model;

import java.util.Date;
import java.util.List;

public interface Mail {

	String getId();

	String getSubject();

	String getBody();

	boolean isFile();

	String getContent();

	String getPatientNiss();

	Sender getSender();

	Date getReceptionDate();

	String getStatus();

	List<Sender> getRecipients();

	List<Attachment> getAttachments();

	List<MetaData> getMetaDatas();

	boolean isImportant();

	boolean isEncrypted();

	boolean getPublicationReceipt();

	boolean getReadReceipt();

	boolean getReceivedReceipt();
}
