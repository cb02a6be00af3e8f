// Stand-in for the ehBox v3 connector's builder of the request that publishes a message: text bodies go as text,
// file bodies and annexes as binary content; contents are base64 encoded, and sealed first for the addressees'
// encryption tokens when the message is encrypted.
package be.ehealth.businessconnector.ehbox.v3.builders.impl;

import be.ehealth.businessconnector.ehbox.api.domain.Addressee;
import be.ehealth.businessconnector.ehbox.api.domain.Document;
import be.ehealth.businessconnector.ehbox.api.domain.DocumentMessage;
import be.ehealth.businessconnector.ehbox.api.domain.NewsMessage;
import be.ehealth.businessconnector.ehbox.api.domain.exception.EhboxBusinessConnectorException;
import be.ehealth.technicalconnector.enumeration.MimeType;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.etee.Crypto;
import be.ehealth.technicalconnector.service.etee.domain.EncryptionToken;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;
import be.ehealth.technicalconnector.utils.SessionUtil;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationAnnexType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationContentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationDocumentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ContentContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;
import be.fgov.ehealth.ehbox.core.v3.CustomMetaType;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import com.sun.istack.ByteArrayDataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.activation.DataHandler;

import org.bouncycastle.cms.CMSException;

public class SendMessageBuilderImpl {

    private final KeyDepotManager keyDepotManager;

    public SendMessageBuilderImpl(KeyDepotManager keyDepotManager) {
        this.keyDepotManager = keyDepotManager;
    }

    public SendMessageRequest buildMessage(DocumentMessage<Message> message)
            throws IOException, EhboxBusinessConnectorException, TechnicalConnectorException, CMSException {
        SendMessageRequest request = new SendMessageRequest();
        request.setPublicationId(message.getId());
        Set<EncryptionToken> etks = new HashSet<>();
        for (Addressee addressee : message.getDestinations()) {
            DestinationContextType destination = new DestinationContextType();
            destination.setId(addressee.getId());
            destination.setType(addressee.getQuality().getIdentifierType());
            destination.setQuality(addressee.getQuality().getQuality());
            request.getDestinationContexts().add(destination);
            if (message.isEncrypted()) {
                etks.addAll(keyDepotManager.getETKs(destination.getType(), destination.getId()));
            }
        }
        Crypto crypto = null;
        if (message.isEncrypted()) {
            crypto = SessionUtil.getEncryptionCrypto();
            if (crypto == null) {
                throw new TechnicalConnectorException("No session to seal the message with", null);
            }
        }

        ContentSpecificationType specification = new ContentSpecificationType();
        specification.setContentType(message instanceof NewsMessage ? "NEWS" : "DOCUMENT");
        specification.setIsEncrypted(message.isEncrypted());
        specification.setIsImportant(message.isImportant());
        specification.setPublicationReceipt(message.isUsePublicationReceipt());
        specification.setReadReceipt(message.isUseReadReceipt());
        specification.setReceivedReceipt(message.isUseReceivedReceipt());

        Document body = message.getDocument();
        ConsultationDocumentType document = new ConsultationDocumentType();
        document.setTitle(body.getTitle());
        document.setDownloadFileName(body.getFilename());
        if (MimeType.PLAIN_TEXT.getValue().equals(body.getMimeType())) {
            document.setEncryptableTextContent(encode(body.getContent(), crypto, etks));
        } else {
            document.setEncryptableBinaryContent(binary(body.getContent(), crypto, etks));
        }
        ConsultationContentType content = new ConsultationContentType();
        content.setDocument(document);
        if (message.isHasAnnex()) {
            for (Document annex : message.getAnnexList()) {
                ConsultationAnnexType annexType = new ConsultationAnnexType();
                annexType.setEncryptableTitle(encode(annex.getTitle().getBytes(StandardCharsets.UTF_8), crypto, etks));
                annexType.setDownloadFileName(annex.getFilename());
                annexType.setEncryptableBinaryContent(binary(annex.getContent(), crypto, etks));
                content.getAnnices().add(annexType);
            }
        }
        if (message.getPatientInss() != null) {
            content.setEncryptableINSSPatient(encode(message.getPatientInss().getBytes(StandardCharsets.UTF_8), crypto, etks));
        }

        ContentContextType context = new ContentContextType();
        context.setContent(content);
        context.setContentSpecification(specification);
        for (Map.Entry<String, String> meta : message.getCustomMetas().entrySet()) {
            CustomMetaType customMeta = new CustomMetaType();
            customMeta.setKey(meta.getKey());
            customMeta.setValue(meta.getValue());
            context.getCustomMetas().add(customMeta);
        }
        request.setContentContext(context);
        return request;
    }

    private static byte[] encode(byte[] data, Crypto crypto, Set<EncryptionToken> etks) {
        byte[] sealed = crypto == null ? data : crypto.seal(Crypto.SigningPolicySelector.WITH_NON_REPUDIATION, etks, data);
        return Base64.getEncoder().encode(sealed);
    }

    private static DataHandler binary(byte[] data, Crypto crypto, Set<EncryptionToken> etks) {
        return new DataHandler(new ByteArrayDataSource(encode(data, crypto, etks), "application/octet-stream"));
    }
}
