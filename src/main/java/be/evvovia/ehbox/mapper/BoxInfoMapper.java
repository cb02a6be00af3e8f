/*
 * Maps an ehBox consultation Message to a summary Mail. It copies the message id, the sender's
 * details and the publication date, uses the document title as the subject and the content type as
 * the content, and takes the important and encrypted flags from the content specification. Body,
 * recipients, attachments, metadata and the receipt flags are left unset.
 */
package be.evvovia.ehbox.mapper;

import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.impl.MailImpl;
import be.evvovia.ehbox.model.impl.SenderImpl;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;
import be.fgov.ehealth.ehbox.core.v3.SenderType;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class BoxInfoMapper implements Mapper<Message, Mail> {

	@Inject
	public BoxInfoMapper() {
	}

	@Override
	public Mail map(Message message) {
		// The sender and the content specification are read once at the start; if either is
		// absent, the mapping stops with a NullPointerException before anything is built.
		SenderType sender = message.getSender();
		ContentSpecificationType contentSpecification = message.getContentContext().getContentSpecification();
		return MailImpl.newBuilder()
				.id(message.getMessageId())
				.sender(new SenderImpl()
						.id(sender.getId())
						.firstName(sender.getFirstName())
						.lastName(sender.getName())
						.quality(sender.getQuality())
						.type(sender.getType()))
				.receptionDate(message.getMessageInfo().getPublicationDate().toDate())
				.subject(message.getContentContext().getContent().getDocument().getTitle())
				.content(contentSpecification.getContentType())
				.isImportant(contentSpecification.isIsImportant())
				.isEncrypted(contentSpecification.isIsEncrypted())
				.build();
	}
}
