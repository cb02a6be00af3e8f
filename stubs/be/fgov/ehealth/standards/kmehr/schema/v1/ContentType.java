// Stand-in for the KMEHR item content.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The stub keeps just identifiers, codes, care party and date, whereas the generated KMEHR content
 * also carries text, medicinal product and other alternatives.
 */
public class ContentType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    @XmlElement(name = "cd")
    protected List<CDCONTENT> cds;
    protected HcpartyType hcparty;
    protected DateTime date;

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<CDCONTENT> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public HcpartyType getHcparty() {
        return hcparty;
    }

    public void setHcparty(HcpartyType value) {
        this.hcparty = value;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime value) {
        this.date = value;
    }
}
