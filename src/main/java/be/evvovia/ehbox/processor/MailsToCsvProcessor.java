/*
 * Extends the mail summary CSV row with full mail detail. The parent's fields come first, followed
 * by patient NISS, status, file flag, body, metadata and attachments.
 */
package be.evvovia.ehbox.processor;

import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class MailsToCsvProcessor extends MailResumeToCsvProcessor {

	@Inject
	public MailsToCsvProcessor() {
	}

	@Override
	protected List<Object> fields(Mail mail) {
		List<Object> fields = super.fields(mail);
		// All metadata goes into one field of comma-joined key=value pairs: keys a,b with values
		// 1,2 give "a=1,b=2", and no metadata gives an empty string.
		String metaDatas = mail.getMetaDatas().stream().map(metaData -> metaData.getKey() + "=" + metaData.getValue()).collect(Collectors.joining(","));
		fields.addAll(Arrays.asList(mail.getPatientNiss(), mail.getStatus(), mail.isFile(), mail.getBody(), metaDatas));
		// Each attachment adds two fields, title then URI, so row length grows with the attachment
		// count.
		for (Attachment attachment : mail.getAttachments()) {
			fields.add(attachment.getTitle());
			fields.add(attachment.getUri());
		}
		return fields;
	}
}
