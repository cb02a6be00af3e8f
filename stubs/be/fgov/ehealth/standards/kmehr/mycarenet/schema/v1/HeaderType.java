// Stand-in for the KMEHR schema type HeaderType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.joda.time.DateTime;

/**
 * Unlike the library class, the single fields here (standard, date, time, sender, expirationdate,
 * externalsource) have setters but no getters.
 */
public class HeaderType {

    protected StandardType standard;
    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    protected DateTime date;
    protected DateTime time;
    protected SenderType sender;
    @XmlElement(name = "recipient")
    protected List<RecipientType> recipients;
    protected DateTime expirationdate;
    protected Externalsource externalsource;

    public void setStandard(StandardType standard) {
        this.standard = standard;
    }

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public void setSender(SenderType sender) {
        this.sender = sender;
    }

    public List<RecipientType> getRecipients() {
        if (recipients == null) {
            recipients = new ArrayList<>();
        }
        return recipients;
    }

    public void setExpirationdate(DateTime expirationdate) {
        this.expirationdate = expirationdate;
    }

    public void setExternalsource(Externalsource externalsource) {
        this.externalsource = externalsource;
    }
}
