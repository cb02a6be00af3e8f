// Stand-in for the ehBox v3 schema type: a message in a box.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import be.fgov.ehealth.ehbox.core.v3.SenderType;

import java.util.ArrayList;
import java.util.List;

public class Message {

    protected String messageId;
    protected SenderType sender;
    protected MessageInfoType messageInfo;
    protected List<DestinationContextType> destinationContexts;
    protected ContentContextType contentContext;

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public SenderType getSender() { return sender; }
    public void setSender(SenderType sender) { this.sender = sender; }
    public MessageInfoType getMessageInfo() { return messageInfo; }
    public void setMessageInfo(MessageInfoType messageInfo) { this.messageInfo = messageInfo; }

    public List<DestinationContextType> getDestinationContexts() {
        if (destinationContexts == null) {
            destinationContexts = new ArrayList<>();
        }
        return destinationContexts;
    }

    public ContentContextType getContentContext() { return contentContext; }
    public void setContentContext(ContentContextType contentContext) { this.contentContext = contentContext; }
}
