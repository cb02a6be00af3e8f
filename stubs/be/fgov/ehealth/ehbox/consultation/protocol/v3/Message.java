// Stand-in for ehBox schema: a message in a box, with its id, sender and date.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import be.fgov.ehealth.ehbox.core.v3.SenderType;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

/**
 * Adds a message id, a sender and publication info to the request fields it inherits.
 */
public class Message extends SendMessageRequest {

    protected String messageId;
    protected SenderType sender;
    protected MessageInfoType messageInfo;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public SenderType getSender() {
        return sender;
    }

    public void setSender(SenderType sender) {
        this.sender = sender;
    }

    public MessageInfoType getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfoType messageInfo) {
        this.messageInfo = messageInfo;
    }
}
