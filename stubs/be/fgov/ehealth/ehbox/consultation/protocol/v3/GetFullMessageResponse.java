// Stand-in for the ehBox v3 schema type: a whole message with its sender and publication, and the status of the call.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import be.fgov.ehealth.ehbox.core.v3.SenderType;
import be.fgov.ehealth.ehbox.core.v3.StatusType;

public class GetFullMessageResponse {

    protected StatusType status;
    protected Message message;
    protected SenderType sender;
    protected MessageInfoType messageInfo;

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
