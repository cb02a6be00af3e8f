// Stand-in for the ehBox v3 schema type: when a message was published.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
public class MessageInfoType {

    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime publicationDate;

    public DateTime getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(DateTime publicationDate) {
        this.publicationDate = publicationDate;
    }
}
