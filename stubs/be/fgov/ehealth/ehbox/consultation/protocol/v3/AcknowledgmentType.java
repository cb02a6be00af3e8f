// Stand-in for ehBox schema: a recipient's receipts of a message.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import org.joda.time.DateTime;

public class AcknowledgmentType {

    protected DestinationContextType recipient;
    protected DateTime published;
    protected DateTime received;
    protected DateTime read;

    public DestinationContextType getRecipient() {
        return recipient;
    }

    public void setRecipient(DestinationContextType recipient) {
        this.recipient = recipient;
    }

    public DateTime getPublished() {
        return published;
    }

    public void setPublished(DateTime published) {
        this.published = published;
    }

    public DateTime getReceived() {
        return received;
    }

    public void setReceived(DateTime received) {
        this.received = received;
    }

    public DateTime getRead() {
        return read;
    }

    public void setRead(DateTime read) {
        this.read = read;
    }
}
