// Stand-in for the ehBox v3 schema type: the receipts of a sent message for one recipient, each date set once it
// happened when the sender asked for that receipt.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
public class AcknowledgmentType {

    protected DestinationContextType recipient;
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime published;
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime received;
    @XmlJavaTypeAdapter(Adapter1.class)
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
