// Stand-in for the KMEHR transaction: identifiers, codes, date, author and items.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The generated KMEHR transaction also has time, completeness and validation flags and headings,
 * which this stub lacks.
 */
public class TransactionType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    @XmlElement(name = "cd")
    protected List<CDTRANSACTION> cds;
    protected DateTime date;
    protected AuthorType author;
    @XmlElement(name = "item")
    protected List<ItemType> item;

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

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime value) {
        this.date = value;
    }

    public AuthorType getAuthor() {
        return author;
    }

    public void setAuthor(AuthorType value) {
        this.author = value;
    }

    public List<ItemType> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }
}
