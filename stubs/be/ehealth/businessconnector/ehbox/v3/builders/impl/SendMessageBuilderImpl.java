// Stand-in for the ehBox request builder: contents base64, sealed if encrypted.
package be.ehealth.businessconnector.ehbox.v3.builders.impl;

import be.ehealth.businessconnector.ehbox.api.domain.Addressee;
import be.ehealth.businessconnector.ehbox.api.domain.Document;
import be.ehealth.businessconnector.ehbox.api.domain.DocumentMessage;
import be.ehealth.businessconnector.ehbox.api.domain.NewsMessage;
import be.ehealth.businessconnector.ehbox.api.domain.exception.EhboxBusinessConnectorException;
import be.ehealth.technicalconnector.enumeration.MimeType;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.etee.Crypto;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;
import be.ehealth.technicalconnector.utils.SessionUtil;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationAnnexType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationContentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ConsultationDocumentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.ContentContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.core.v3.CustomMetaType;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import com.sun.istack.ByteArrayDataSource;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.activation.DataHandler;

import org.bouncycastle.cms.CMSException;

public class SendMessageBuilderImpl {

    /**
     * This stub ignores the KeyDepotManager, whereas the connector's builder uses it to look up
     * the addressees' encryption keys.
     */
    public SendMessageBuilderImpl(KeyDepotManager keyDepotManager) {
    }

    public SendMessageRequest buildMessage(DocumentMessage<Message> message)
            throws IOException, EhboxBusinessConnectorException, TechnicalConnectorException, CMSException {
        SendMessageRequest request = new SendMessageRequest();
        request.setPublicationId(message.getId());
        for (Addressee addressee : message.getDestinations()) {
            DestinationContextType destination = new DestinationContextType();
            destination.setId(addressee.getId());
            destination.setType(addressee.getQuality().getIdentifierType());
            destination.setQuality(addressee.getQuality().getQuality());
            request.getDestinationContexts().add(destination);
        }
        message.getSpecification().setContentType(message instanceof NewsMessage ? "NEWS" : "DOCUMENT");
        Crypto crypto = message.getSpecification().isIsEncrypted() ? SessionUtil.getEncryptionCrypto() : null;
        List<String> readers = message.getDestinations().stream().map(Addressee::getId).toList();
        UnaryOperator<byte[]> encode = data ->
                Base64.getEncoder().encode(crypto == null ? data : crypto.seal(readers, data));
        ContentContextType context = new ContentContextType();
        context.setContentSpecification(message.getSpecification());
        message.getCustomMetas().forEach((key, value) -> {
            CustomMetaType customMeta = new CustomMetaType();
            customMeta.setKey(key);
            customMeta.setValue(value);
            context.getCustomMetas().add(customMeta);
        });
        ConsultationDocumentType document = fill(new ConsultationDocumentType(), message.getDocument(), encode);
        document.setTitle(message.getDocument().getTitle());
        context.setContent(new ConsultationContentType());
        context.getContent().setDocument(document);
        for (Document annex : message.getAnnexList()) {
            ConsultationAnnexType annexType = fill(new ConsultationAnnexType(), annex, encode);
            annexType.setEncryptableTitle(encode.apply(annex.getTitle().getBytes()));
            context.getContent().getAnnices().add(annexType);
        }
        if (message.getPatientInss() != null) {
            context.getContent().setEncryptableINSSPatient(encode.apply(message.getPatientInss().getBytes()));
        }
        request.setContentContext(context);
        return request;
    }

    private static <T extends ConsultationAnnexType> T fill(T type, Document document, UnaryOperator<byte[]> encode) {
        type.setDownloadFileName(document.getFilename());
        if (MimeType.PLAIN_TEXT.getValue().equals(document.getMimeType())) {
            type.setEncryptableTextContent(encode.apply(document.getContent()));
        } else {
            type.setEncryptableBinaryContent(new DataHandler(new ByteArrayDataSource(encode.apply(document.getContent()), "application/octet-stream")));
        }
        return type;
    }
}
