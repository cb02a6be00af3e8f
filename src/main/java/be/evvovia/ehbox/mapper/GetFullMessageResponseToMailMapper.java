/*
 * Turns an eHealth ehBox full-message response into the application's Mail model. Every
 * encryptable field is decoded, and also unsealed when the message's content specification is
 * flagged encrypted. A non-empty inline text body is kept in memory. Otherwise the document's
 * content is written to a file under mailDir/mailId and the body holds that file's path. Annexes
 * are written to the same directory, one file each. All byte decoding goes through
 * handleAndDecryptIfNeeded, and failures surface as EvvoviaException.
 */
package be.evvovia.ehbox.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.ehbox.model.Attachment;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.MetaData;
import be.evvovia.ehbox.model.Sender;
import be.evvovia.ehbox.model.impl.AttachmentImpl;
import be.evvovia.ehbox.model.impl.MailImpl;
import be.evvovia.ehbox.model.impl.MetaDataImpl;
import be.evvovia.ehbox.model.impl.SenderImpl;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.exception.TechnicalConnectorExceptionValues;
import be.ehealth.technicalconnector.exception.UnsealConnectorException;
import be.ehealth.technicalconnector.service.etee.Crypto;
import be.ehealth.technicalconnector.utils.ConnectorExceptionUtils;
import be.ehealth.technicalconnector.utils.ConnectorIOUtils;
import be.ehealth.technicalconnector.utils.SessionUtil;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationAnnexType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationDocumentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.GetFullMessageResponse;
import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;
import be.fgov.ehealth.ehbox.core.v3.CustomMetaType;
import be.fgov.ehealth.ehbox.core.v3.SenderType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class GetFullMessageResponseToMailMapper implements BiMapper<GetFullMessageResponse, String, Mail> {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetFullMessageResponseToMailMapper.class);

	/**
	 * Base output directory from the configuration; each mapped mail gets a subdirectory named
	 * after its mail id, holding the body file (if any) and the annex files.
	 */
	private final String mailDir;

	@Inject
	public GetFullMessageResponseToMailMapper(Configuration configuration) {
		this.mailDir = configuration.getMailOutputDir();
	}

	/**
	 * The single encrypted flag read first applies to the body, the patient INSS, annex titles and
	 * annex contents alike. The mailId is used both as the Mail id and as the name of the output
	 * subdirectory.
	 */
	@Override
	public Mail map(GetFullMessageResponse from, String mailId) {
		boolean isEncrypted = from.getMessage().getContentContext().getContentSpecification().isIsEncrypted();
		
		SenderType sender = from.getSender();
		ContentSpecificationType contentSpecification = from.getMessage().getContentContext().getContentSpecification();
		ConsultationDocumentType document = from.getMessage().getContentContext().getContent().getDocument();
		String body;
		MailImpl.Builder builder = MailImpl.newBuilder();
		// Inline text wins when it is non-null and non-empty: body is the decoded text and isFile
		// is false. Otherwise body is the path returned by writeFile and isFile is true, so later
		// readers must treat body as a path. The bytes are turned into a String with the platform
		// default charset.
		if(document.getEncryptableTextContent() != null && document.getEncryptableTextContent().length > 0) {
			body = new String(handleAndDecryptIfNeeded(document.getEncryptableTextContent(), isEncrypted));
			builder.isFile(false);
		} else {
			File directory = new File(mailDir, mailId);
			// The mkdirs result is ignored, so an already existing directory is reused without
			// error.
			directory.mkdirs();
			body = writeFile(isEncrypted, directory, document);
			builder.isFile(true);
		}
		// handleAndDecryptIfNeeded returns null or empty input unchanged, so a missing INSS leaves
		// patientNiss unset, while an empty array sets it to an empty string.
		byte[] encryptableINSSPatient = handleAndDecryptIfNeeded(from.getMessage().getContentContext().getContent().getEncryptableINSSPatient(), isEncrypted);
		if(encryptableINSSPatient != null) {

			builder.patientNiss(new String(encryptableINSSPatient));
		}

		return builder //
				.id(mailId) //
				.attachments(getAttachments(isEncrypted, mailId, from.getMessage().getContentContext().getContent().getAnnices()))//
				.content(contentSpecification.getContentType()) //			
				.sender(new SenderImpl() //
						.id(sender.getId()) //
						.firstName(sender.getFirstName()) //
						.lastName(sender.getName()) //
						.quality(sender.getQuality()) //
						.type(sender.getType()) //
						)//
				.receptionDate(from.getMessageInfo().getPublicationDate().toDate()) //
				.status(from.getStatus().getCode()) //
				.recipients(getRecipients(from.getMessage().getDestinationContexts())) //
				.subject(document.getTitle()) //
				.body(body) //
				.isImportant(contentSpecification.isIsImportant()) //
				.isEncrypted(contentSpecification.isIsEncrypted()) //
				.metaDatas(getMetasDatas(from)) //
				.build();
	}

	

	/**
	 * Null or empty data is returned as the same reference without any work. Otherwise it works on
	 * a clone, first base64-decoding it if the property allows, then unsealing when encrypted is
	 * true, so the unseal sees decoded bytes. Any TechnicalConnectorException raised along the way
	 * is wrapped as error 435.
	 */
	protected final byte[] handleAndDecryptIfNeeded(final byte[] data, final boolean encrypted) {
		try {
			if (!ArrayUtils.isEmpty(data)) {
				byte[] byteVal = data.clone();
				// The property defaults to true when absent, so decoding is on unless configured
				// off.
				if (ConfigFactory.getConfigValidator().getBooleanProperty("ehboxv3.try.to.base64decode.content", true)) {
					byteVal = ConnectorIOUtils.base64Decode(byteVal, false);
				}

				if (encrypted) {
					// A session without encryption crypto fails with 242 before any unseal is
					// attempted.
					if (SessionUtil.getEncryptionCrypto() == null) {
						throw new EvvoviaException(242, "CRYPTO_NOT_PROPERLY_INITIALIZED");
					} else {
						try {
							byteVal = SessionUtil.getEncryptionCrypto().unseal(Crypto.SigningPolicySelector.WITH_NON_REPUDIATION, byteVal).getContentAsByte();
						} catch (UnsealConnectorException unsealException) {
							try {
								// The connector helper is given the failed unseal to recover
								// content from. If it throws again, the failure is logged and
								// wrapped as 654 rather than returning null.
								byteVal = ConnectorExceptionUtils.processUnsealConnectorException(unsealException);
							} catch (UnsealConnectorException unrecoverableException) {
								LOGGER.error("unrecoverable unsealException occurred while decrypting ehbox content , returning null as message , error : " + unrecoverableException.getMessage());
								throw new EvvoviaException(654, "unrecoverable unsealException occurred while decrypting ehbox content , returning null as message , error : ", unrecoverableException);
							}
						}

					}
				}
				return byteVal;
			} else {
				return data;
			}
		} catch (TechnicalConnectorException e) {
			throw new EvvoviaException(435, "Cannot unseal Data ", e);
		}
	}

	/**
	 * Reads the whole DataHandler stream into memory, returns an empty result as is, and otherwise
	 * delegates to handleAndDecryptIfNeeded. The stream is closed in finally even when decoding
	 * throws, and an IOException becomes a general TechnicalConnectorException.
	 */
	private byte[] base64decoding(final DataHandler dataHandler, final boolean encrypted) throws TechnicalConnectorException {
		try {
			InputStream is = dataHandler.getInputStream();
			try {
				byte[] byteVal = ConnectorIOUtils.getBytes(is);
				if (ArrayUtils.isEmpty(byteVal)) {
					return byteVal;
				} else {
					return handleAndDecryptIfNeeded(byteVal, encrypted);
				}
			} finally {
				if (is != null) {
					is.close();
				}
			}
		} catch (IOException e) {
			throw new TechnicalConnectorException(TechnicalConnectorExceptionValues.ERROR_GENERAL, e, new Object[] {"Unable to decode datahandler"});
		}
	}
	
	/**
	 * A null annex list yields an empty list and creates no directory. Each annex is written
	 * through writeFile; its path becomes the attachment uri and its decoded title the attachment
	 * title.
	 */
	private ArrayList<Attachment> getAttachments(Boolean encrypted, String mailId, List<ConsultationAnnexType> annices) {
		ArrayList<Attachment> attachments = new ArrayList<Attachment>();
		if (annices == null) {
			return attachments;
		}
		
		// Adding attachments
		File directory = new File(mailDir, mailId);
		directory.mkdirs();
		
		for (ConsultationAnnexType consultationAnnexType : annices) {
			String uri = writeFile(encrypted, directory, consultationAnnexType);
			attachments.add(new AttachmentImpl() //
					.setUri(uri)//
					.setTitle(new String(handleAndDecryptIfNeeded(consultationAnnexType.getEncryptableTitle(), encrypted))));
		}
		return attachments;
	}

	/**
	 * Copies each custom meta key/value pair in list order; a null list gives an empty result.
	 */
	private ArrayList<MetaData> getMetasDatas(GetFullMessageResponse from) {
		ArrayList<MetaData> metaData = new ArrayList<MetaData>();
		List<CustomMetaType> customMetas = from.getMessage().getContentContext().getCustomMetas();
		if (customMetas != null) {
			for (CustomMetaType customMetaType : customMetas) {
				metaData.add(new MetaDataImpl(customMetaType.getKey(), customMetaType.getValue()));
			}
		}
		return metaData;
	}

	/**
	 * Each destination becomes a SenderImpl carrying only id, quality and type, with no names.
	 */
	private ArrayList<Sender> getRecipients(List<DestinationContextType> destinationContexts) {
		ArrayList<Sender> senders = new ArrayList<Sender>();
		for (DestinationContextType destinationContextType : destinationContexts) {
			
			senders.add(new SenderImpl() //
					.id(destinationContextType.getId()) //
					.quality(destinationContextType.getQuality()) //
					.type(destinationContextType.getType()));
		}
		return senders;
	}

	/**
	 * Write a file in the given directory and return the file uri
	 * 
	 * @param isEncrypted
	 * @param directory
	 * @param annexType
	 * @return the file uri
	 */
	private String writeFile(Boolean isEncrypted, File directory, ConsultationAnnexType annexType) {
		// Binary content is preferred over text content. If an annex has neither, no file is
		// written but the path is still returned. Annexes with the same download file name in one
		// mail share one path, so the last one written overwrites the others.
		String downloadFileName = annexType.getDownloadFileName();
		// keep only the last path element so the file stays inside the directory
		File f = new File(directory, new File(downloadFileName).getName());
		try {

			if (annexType.getEncryptableBinaryContent() != null) {
				DataHandler annexHandler = annexType.getEncryptableBinaryContent();
				if (annexHandler != null) {
					FileUtils.writeByteArrayToFile(f, base64decoding(annexHandler, isEncrypted));
				}
			} else if (annexType.getEncryptableTextContent() != null ){
				FileUtils.writeByteArrayToFile(f, handleAndDecryptIfNeeded(annexType.getEncryptableTextContent(), isEncrypted));
			}

		} catch (IOException | TechnicalConnectorException e) {
			// Unseal failures from handleAndDecryptIfNeeded are already EvvoviaException and pass
			// through untouched; only I/O and connector errors end up here as CANNOT_READ_FILE.
			LOGGER.error("Impossible d'écrire le fichier dans " + directory, e);
			throw new EvvoviaException(EvvoviaConstants.CANNOT_READ_FILE, "Impossible d'écrire le fichier dans " + directory, e);
		}
		
		return f.getPath();
	}

	/**
	 * Write a file in the given directory and return the file uri
	 * 
	 * @param isEncrypted
	 * @param directory
	 * @param response
	 * @return the file uri
	 */
	private String writeFile(boolean isEncrypted, File directory, ConsultationDocumentType response) {
		// keep only the last path element so the file stays inside the directory
		File f = new File(directory, new File(response.getDownloadFileName()).getName());
		try {

			if (response.getEncryptableBinaryContent() != null) {
				DataHandler responseHandler = response.getEncryptableBinaryContent();
				if (responseHandler != null) {
					// An unseal failure while reading binary content gets its own code 45, while
					// other connector and I/O errors fall to the CANNOT_READ_FILE handler below.
					try
					{
						FileUtils.writeByteArrayToFile(f, base64decoding(responseHandler, isEncrypted));
					}
					catch (UnsealConnectorException unsealException)
					{
						throw new EvvoviaException(45,"Cannot unseal data" ,  unsealException );
					}
				}
			} else if (response.getEncryptableTextContent() != null ){
				FileUtils.writeByteArrayToFile(f, handleAndDecryptIfNeeded(response.getEncryptableTextContent(), isEncrypted));
			}

		} catch (IOException | TechnicalConnectorException e) {
			LOGGER.error("Impossible d'écrire le fichier dans " + directory, e);
			throw new EvvoviaException(EvvoviaConstants.CANNOT_READ_FILE, "Impossible d'écrire le fichier dans " + directory, e);
		}
		
		// As with annexes, the path is returned even when the document had no content and nothing
		// was written.
		return f.getPath();
	}

}
