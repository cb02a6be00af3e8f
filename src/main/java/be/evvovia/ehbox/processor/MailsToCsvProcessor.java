package be.evvovia.ehbox.processor;

import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.MetaData;

import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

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
		StringJoiner metaDatas = new StringJoiner(",");
		for (MetaData metaData : mail.getMetaDatas()) {
			metaDatas.add(metaData.getKey() + "=" + metaData.getValue());
		}
		fields.addAll(Arrays.asList(mail.getPatientNiss(), mail.getStatus(), mail.isFile(), mail.getBody(), metaDatas));
		for (Attachment attachment : mail.getAttachments()) {
			fields.add(attachment.getTitle());
			fields.add(attachment.getUri());
		}
		return fields;
	}
}
