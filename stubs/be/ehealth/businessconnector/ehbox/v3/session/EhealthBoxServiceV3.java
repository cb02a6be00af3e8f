// Stand-in for the ehBox v3 service, in-process: boxes in memory, one a NIHII. The signed-in practitioner's box is
// the one of the NIHII that the sign-in put in the configuration (user.nihii). A message sent lands, one copy each,
// in its recipients' inboxes; the sender keeps, under the sent message's id, the receipts of each copy: published
// when sent, received when first listed or read, read when read whole, each as far as the sender asked for it.
package be.ehealth.businessconnector.ehbox.v3.session;

import be.ehealth.businessconnector.ehbox.api.domain.exception.EhboxBusinessConnectorException;
import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.config.ConfigValidator;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.GetFullMessageResponse;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.MessageInfoType;
import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;
import be.fgov.ehealth.ehbox.core.v3.SenderType;
import be.fgov.ehealth.ehbox.core.v3.StatusType;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;

public class EhealthBoxServiceV3 {

    private final Map<String, Map<String, Message>> inboxes = new HashMap<>();
    private final Map<String, Map<String, Map<String, AcknowledgmentType>>> sentBoxes = new HashMap<>();
    private final Map<String, AcknowledgmentType> acknowledgments = new HashMap<>();

    EhealthBoxServiceV3() {
    }

    public synchronized String sendMessage(SendMessageRequest request) throws TechnicalConnectorException {
        ConfigValidator config = ConfigFactory.getConfigValidator();
        SenderType sender = new SenderType();
        sender.setId(owner());
        sender.setType("NIHII");
        sender.setQuality("DENTIST");
        sender.setFirstName(config.getProperty("user.firstname"));
        sender.setName(config.getProperty("user.lastname"));
        MessageInfoType info = new MessageInfoType();
        info.setPublicationDate(new DateTime());
        boolean publicationReceipt = request.getContentContext().getContentSpecification().isPublicationReceipt();

        Map<String, AcknowledgmentType> copies = new LinkedHashMap<>();
        for (DestinationContextType destination : request.getDestinationContexts()) {
            Message message = new Message();
            message.setMessageId(UUID.randomUUID().toString());
            message.setPublicationId(request.getPublicationId());
            message.setSender(sender);
            message.setMessageInfo(info);
            message.getDestinationContexts().addAll(request.getDestinationContexts());
            message.setContentContext(request.getContentContext());
            inbox(destination.getId()).put(message.getMessageId(), message);

            AcknowledgmentType acknowledgment = new AcknowledgmentType();
            acknowledgment.setRecipient(destination);
            acknowledgment.setPublished(publicationReceipt ? info.getPublicationDate() : null);
            copies.put(message.getMessageId(), acknowledgment);
            acknowledgments.put(message.getMessageId(), acknowledgment);
        }
        String id = UUID.randomUUID().toString();
        sentBoxes.computeIfAbsent(owner(), key -> new HashMap<>()).put(id, copies);
        return id;
    }

    public synchronized List<Message> getMessageList() throws TechnicalConnectorException {
        List<Message> messages = new ArrayList<>(inbox(owner()).values());
        for (Message message : messages) {
            acknowledge(message, false);
        }
        return messages;
    }

    public synchronized GetFullMessageResponse getFullMessage(String messageId) throws ConnectorException {
        Message message = inbox(owner()).get(messageId);
        if (message == null) {
            throw new EhboxBusinessConnectorException("No message " + messageId + " in the inbox");
        }
        acknowledge(message, true);
        GetFullMessageResponse response = new GetFullMessageResponse();
        StatusType status = new StatusType();
        status.setCode("100");
        response.setStatus(status);
        response.setMessage(message);
        response.setSender(message.getSender());
        response.setMessageInfo(message.getMessageInfo());
        return response;
    }

    public synchronized List<String> getMessageHistory(String messageId) throws ConnectorException {
        return new ArrayList<>(sent(messageId).keySet());
    }

    public synchronized List<AcknowledgmentType> getMessageAcknowledgmentsStatus(String messageId) throws ConnectorException {
        return new ArrayList<>(sent(messageId).values());
    }

    public synchronized void deleteMessage(String messageId) throws ConnectorException {
        if (inbox(owner()).remove(messageId) == null) {
            throw new EhboxBusinessConnectorException("No message " + messageId + " in the inbox");
        }
    }

    private void acknowledge(Message message, boolean read) {
        ContentSpecificationType specification = message.getContentContext().getContentSpecification();
        AcknowledgmentType acknowledgment = acknowledgments.get(message.getMessageId());
        DateTime now = new DateTime();
        if (specification.isReceivedReceipt() && acknowledgment.getReceived() == null) {
            acknowledgment.setReceived(now);
        }
        if (read && specification.isReadReceipt() && acknowledgment.getRead() == null) {
            acknowledgment.setRead(now);
        }
    }

    private Map<String, AcknowledgmentType> sent(String messageId) throws ConnectorException {
        Map<String, AcknowledgmentType> copies = sentBoxes.getOrDefault(owner(), new HashMap<>()).get(messageId);
        if (copies == null) {
            throw new EhboxBusinessConnectorException("No sent message " + messageId);
        }
        return copies;
    }

    private Map<String, Message> inbox(String nihii) {
        return inboxes.computeIfAbsent(nihii, key -> new LinkedHashMap<>());
    }

    private static String owner() throws TechnicalConnectorException {
        String nihii = ConfigFactory.getConfigValidator().getProperty("user.nihii");
        if (nihii == null) {
            throw new TechnicalConnectorException("No practitioner signed in with a NIHII", null);
        }
        return nihii;
    }
}
