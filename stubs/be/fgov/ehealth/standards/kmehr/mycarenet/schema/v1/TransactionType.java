// Stand-in for the KMEHR schema type TransactionType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.joda.time.DateTime;

/**
 * Single-valued fields here have setters only, while the generated KMEHR class pairs each with a
 * getter, so nothing can read date, author, flags or expiration back from this stub.
 */
public class TransactionType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    @XmlElement(name = "cd")
    protected List<CDTRANSACTION> cds;
    protected DateTime date;
    protected DateTime time;
    protected AuthorType author;
    protected boolean iscomplete;
    protected boolean isvalidated;
    protected DateTime expirationdate;
    protected List<ItemType> item;
    protected List<HeadingType> heading;

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<CDTRANSACTION> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public void setAuthor(AuthorType author) {
        this.author = author;
    }

    public void setIscomplete(boolean iscomplete) {
        this.iscomplete = iscomplete;
    }

    public void setIsvalidated(boolean isvalidated) {
        this.isvalidated = isvalidated;
    }

    public void setExpirationdate(DateTime expirationdate) {
        this.expirationdate = expirationdate;
    }

    public List<ItemType> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }

    public List<HeadingType> getHeading() {
        if (heading == null) {
            heading = new ArrayList<>();
        }
        return heading;
    }
}
