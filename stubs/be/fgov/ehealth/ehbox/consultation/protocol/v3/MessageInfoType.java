// Stand-in for ehBox schema: when a message was published.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import org.joda.time.DateTime;

public class MessageInfoType {
    protected DateTime publicationDate;

    public DateTime getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(DateTime publicationDate) {
        this.publicationDate = publicationDate;
    }
}
