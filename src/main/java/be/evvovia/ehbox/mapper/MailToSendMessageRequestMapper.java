/*
 * Builds eHealth ehBox send requests from a Mail. It picks a document or news message from the
 * content string and copies the receipt and flag settings. It then fills in the recipients, annex
 * files, body, custom metadata and patient INSS, and passes the message to SendMessageBuilderImpl
 * with the injected KeyDepotManager. The returned list holds exactly one request. Checked errors
 * from building are wrapped as EvvoviaException with the ERROR code, and file problems use
 * file-specific codes.
 */
package be.evvovia.ehbox.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.MetaData;
import be.evvovia.ehbox.model.Sender;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.StringUtils;
import be.evvovia.utils.unification.Mapper;
import be.ehealth.businessconnector.ehbox.api.domain.Addressee;
import be.ehealth.businessconnector.ehbox.api.domain.Document;
import be.ehealth.businessconnector.ehbox.api.domain.DocumentMessage;
import be.ehealth.businessconnector.ehbox.api.domain.NewsMessage;
import be.ehealth.businessconnector.ehbox.api.domain.exception.EhboxBusinessConnectorException;
import be.ehealth.businessconnector.ehbox.api.utils.QualityType;
import be.ehealth.businessconnector.ehbox.v3.builders.impl.SendMessageBuilderImpl;
import be.ehealth.technicalconnector.enumeration.MimeType;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.cms.CMSException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class MailToSendMessageRequestMapper implements Mapper<Mail, List<SendMessageRequest>> {

	private static final Logger LOGGER = LoggerFactory.getLogger(MailToSendMessageRequestMapper.class);

	private final KeyDepotManager keyDepotManager;

	@Inject
	public MailToSendMessageRequestMapper(KeyDepotManager keyDepotManager) {
		this.keyDepotManager = keyDepotManager;
	}

	@Override
	public List<SendMessageRequest> map(Mail mail) {

		List<SendMessageRequest> sendMessageRequests = new ArrayList<SendMessageRequest>();

		try {
			DocumentMessage<Message> document;
			// The match on "DOCUMENT" is exact and case-sensitive; anything else, including null,
			// produces a NewsMessage. The PLAIN_TEXT mime type set here is replaced by the body's
			// mime type further down.
			if("DOCUMENT".equals(mail.getContent())) {
				document = new DocumentMessage<Message>();
				Document doc = new Document();
				doc.setMimeType(MimeType.PLAIN_TEXT.getValue());
				document.setDocument(doc );
			} else {
				document = new NewsMessage<Message>();
			}
			document.setId(getValue(mail));
			document.setEncrypted(mail.isEncrypted());
			document.setImportant(mail.isImportant());
			document.setUsePublicationReceipt(mail.getPublicationReceipt());
			document.setUseReadReceipt(mail.getReadReceipt());
			document.setUseReceivedReceipt(mail.getReceivedReceipt());
	
			// Empty or null recipients raise IllegalArgumentException, which the catch below does
			// not cover, so it propagates unwrapped.
			document.setDestinations(mapRecipients(mail.getRecipients()));
			boolean hasAnnex = mail.getAttachments() != null && !mail.getAttachments().isEmpty();
			document.setHasAnnex(hasAnnex);
			if (hasAnnex) {
				document.getAnnexList().addAll(mapAnnexes(mail));
			}
			
			
			// mapBody throws when the body is empty, so every built message carries content; the
			// subject always becomes the document title.
			Document body = mapBody(mail);
			document.getDocument().setContent(body.getContent());
			document.getDocument().setFilename(body.getFilename());
			document.getDocument().setTitle(mail.getSubject());
			document.getDocument().setMimeType(body.getMimeType());
			
			if(mail.getMetaDatas() != null && !mail.getMetaDatas().isEmpty()) {
				// Keys that appear more than once collapse to the last value (see mapMedatata).
				document.getCustomMetas().putAll(mapMedatata(mail));
			}

			document.setPatientInss(mail.getPatientNiss());

			sendMessageRequests.add(new SendMessageBuilderImpl(keyDepotManager).buildMessage(document));
		} catch (IOException | EhboxBusinessConnectorException | TechnicalConnectorException | CMSException e) {
			LOGGER.error("Cannot create SendmailREquest", e);
			throw new EvvoviaException(EvvoviaConstants.ERROR, "Cannot create mail", e);
		}

		return sendMessageRequests;
	}

	/**
	 * Accepts only an existing regular file; a missing path or a directory gives FILE_NOT_EXISTS,
	 * and an existing but unreadable file gives CANNOT_READ_FILE.
	 */
	private File checkFile(String uri) {
		File file = new File(uri);
		if (file.isFile() && file.exists()) {
			if (!file.canRead()) {
				throw new EvvoviaException(EvvoviaConstants.CANNOT_READ_FILE, "Cannot read file " + uri);
			}
		} else {
			throw new EvvoviaException(EvvoviaConstants.FILE_NOT_EXISTS, "File does not exits " + uri);
		}
		return file;
	}

	/**
	 * An empty id is replaced by a generated publication id, and either value is cut to its first
	 * 13 characters. For example, "ABCDEFGHIJKLMNOP" (16 chars) becomes "ABCDEFGHIJKLM".
	 */
	private String getValue(Mail mail) {
		String s = StringUtils.isEmpty(mail.getId()) ? KmehrUtils.createPublicationId(mail) : mail.getId();
		if(s.length() > 13) {
			LOGGER.warn("Id length too long, " + s + " resize to 13");
			return s.substring(0, 13);
		} else {
			return s ;
		}
	}

	/**
	 * Each attachment uri must pass checkFile and is read fully into memory. The file name is used
	 * as both filename and title, and the mime type comes from Files.probeContentType, which can
	 * be null when the type is not recognised.
	 */
	private List<Document> mapAnnexes(Mail mail) {
		List<Document> publicationAnnexTypes = new ArrayList<Document>();
		for (Attachment attachment : mail.getAttachments()) {
			File file = checkFile(attachment.getUri());
			Document document = new Document();
			try {

				byte[] content = FileUtils.readFileToByteArray(file);
				document.setFilename(file.getName());
				document.setMimeType(Files.probeContentType(file.toPath()));
				document.setTitle(file.getName());
				document.setContent(content);
			} catch (IOException e) {
				throw new EvvoviaException(EvvoviaConstants.CANNOT_READ_FILE, "Cannot read file ", e);
			}
			publicationAnnexTypes.add(document);
		}

		return publicationAnnexTypes;
	}

	/**
	 * When isFile is set, the body is treated as a path and read from disk. Otherwise the text is
	 * encoded with the platform default charset and sent as "content.txt" with text/plain. An
	 * empty body raises EMAIL_NO_BODY.
	 */
	private Document mapBody(Mail mail) {

		if (!StringUtils.isEmpty(mail.getBody())) {

			Document document = new Document();

			try {
				byte[] content;
				if (mail.isFile()) {
					File file = checkFile(mail.getBody());
					content = FileUtils.readFileToByteArray(file);
					document.setMimeType(Files.probeContentType(file.toPath()));
					document.setFilename(file.getName());
					document.setTitle(file.getName());
				} else {
					content = mail.getBody().getBytes();
					document.setFilename("content.txt");
					document.setMimeType("text/plain");
				}

				
				document.setContent(content);

			} catch (IOException e) {
				throw new EvvoviaException(EvvoviaConstants.CANNOT_READ_FILE, "Cannot read file ", e);
			}

			return document;
		} else {
			throw new EvvoviaException(EvvoviaConstants.EMAIL_NO_BODY, "Please add body to the mail");
		}

	}
	
	/**
	 * Uses a HashMap, so insertion order is not kept and a repeated key keeps its last value.
	 */
	private Map<String, String> mapMedatata(Mail mail) {
		Map<String, String> customMetaTypes = new HashMap<String, String>();
		
		for (MetaData metaData : mail.getMetaDatas()) {
			customMetaTypes.put(metaData.getKey(), metaData.getValue());
		}
		
		return customMetaTypes;
	}

	private List<Addressee> mapRecipients(List<Sender> recipients) {
		if(recipients == null || recipients.isEmpty()) {
			throw new IllegalArgumentException("Recipient cannot be empty");
		}
		
		List<Addressee> addressees = new ArrayList<Addressee>();		
		for (Sender sender : recipients) {
			// Only the recipient id is used; every addressee gets DENTIST_NIHII as quality,
			// whatever quality or type the Sender carries.
			addressees.add(new Addressee(sender.getId(), QualityType.DENTIST_NIHII));
		}
		
		return addressees;
	}

}
