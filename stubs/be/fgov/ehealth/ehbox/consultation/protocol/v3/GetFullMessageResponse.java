// Stand-in for ehBox schema: a whole message and the call's status.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import be.fgov.ehealth.ehbox.core.v3.SenderType;
import be.fgov.ehealth.ehbox.core.v3.StatusType;

/**
 * Holds a status and a message; getSender and getMessageInfo read through the message, so it must
 * be set before they are called.
 */
public class GetFullMessageResponse {

    protected StatusType status;
    protected Message message;

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public SenderType getSender() {
        return message.getSender();
    }

    public MessageInfoType getMessageInfo() {
        return message.getMessageInfo();
    }
}
