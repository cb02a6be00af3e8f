// Stand-in for the ehBox service: in-memory boxes of the signed-in NIHII, with receipts.
package be.ehealth.businessconnector.ehbox.v3.session;

import be.ehealth.businessconnector.ehbox.api.domain.exception.EhboxBusinessConnectorException;
import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.GetFullMessageResponse;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.MessageInfoType;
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

    /**
     * Every box lives in this object's memory, keyed by NIHII. Messages therefore reach only boxes
     * in the same process and are lost when it ends, unlike the ehBox web service, which keeps
     * them on the platform.
     */
    private final Map<String, Map<String, Message>> inboxes = new HashMap<>();
    private final Map<String, List<String>> sent = new HashMap<>();
    private final Map<String, AcknowledgmentType> acknowledgments = new HashMap<>();

    public synchronized String sendMessage(SendMessageRequest request) throws ConnectorException {
        SenderType sender = new SenderType();
        sender.setId(owner());
        sender.setType("NIHII");
        sender.setQuality("DENTIST");
        sender.setName(ConfigFactory.getConfigValidator().getProperty("user.lastname"));
        sender.setFirstName(ConfigFactory.getConfigValidator().getProperty("user.firstname"));
        MessageInfoType info = new MessageInfoType();
        info.setPublicationDate(new DateTime());
        List<String> copies = new ArrayList<>();
        for (DestinationContextType destination : request.getDestinationContexts()) {
            Message message = new Message();
            message.setMessageId(UUID.randomUUID().toString());
            message.setSender(sender);
            message.setMessageInfo(info);
            message.getDestinationContexts().addAll(request.getDestinationContexts());
            message.setContentContext(request.getContentContext());
            inbox(destination.getId()).put(message.getMessageId(), message);
            AcknowledgmentType acknowledgment = new AcknowledgmentType();
            acknowledgment.setRecipient(destination);
            acknowledgment.setPublished(request.getContentContext().getContentSpecification().isPublicationReceipt() ? info.getPublicationDate() : null);
            copies.add(message.getMessageId());
            acknowledgments.put(message.getMessageId(), acknowledgment);
        }
        String id = UUID.randomUUID().toString();
        sent.put(owner() + "/" + id, copies);
        return id;
    }

    public synchronized List<Message> getMessageList() throws ConnectorException {
        List<Message> messages = new ArrayList<>(inbox(owner()).values());
        messages.forEach(message -> acknowledge(message, false));
        return messages;
    }

    public synchronized GetFullMessageResponse getFullMessage(String messageId) throws ConnectorException {
        Message message = found(inbox(owner()).get(messageId), "No message " + messageId + " in the inbox");
        acknowledge(message, true);
        GetFullMessageResponse response = new GetFullMessageResponse();
        response.setStatus(new StatusType());
        response.getStatus().setCode("100");
        response.setMessage(message);
        return response;
    }

    public synchronized List<String> getMessageHistory(String messageId) throws ConnectorException {
        return List.copyOf(found(sent.get(owner() + "/" + messageId), "No sent message " + messageId));
    }

    public synchronized List<AcknowledgmentType> getMessageAcknowledgmentsStatus(String messageId) throws ConnectorException {
        return getMessageHistory(messageId).stream().map(acknowledgments::get).toList();
    }

    public synchronized Message deleteMessage(String messageId) throws ConnectorException {
        return found(inbox(owner()).remove(messageId), "No message " + messageId + " in the inbox");
    }

    private void acknowledge(Message message, boolean read) {
        AcknowledgmentType acknowledgment = acknowledgments.get(message.getMessageId());
        if (message.getContentContext().getContentSpecification().isReceivedReceipt() && acknowledgment.getReceived() == null) {
            acknowledgment.setReceived(new DateTime());
        }
        if (read && message.getContentContext().getContentSpecification().isReadReceipt() && acknowledgment.getRead() == null) {
            acknowledgment.setRead(new DateTime());
        }
    }

    private Map<String, Message> inbox(String nihii) {
        return inboxes.computeIfAbsent(nihii, key -> new LinkedHashMap<>());
    }

    private static String owner() throws ConnectorException {
        return found(ConfigFactory.getConfigValidator().getProperty("user.nihii"), "No practitioner signed in with a NIHII");
    }

    private static <T> T found(T value, String message) throws EhboxBusinessConnectorException {
        if (value == null) {
            throw new EhboxBusinessConnectorException(message);
        }
        return value;
    }
}
