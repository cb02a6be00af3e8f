// Stand-in for the KMEHR schema type HeadingType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHEADING;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class HeadingType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    @XmlElement(name = "cd")
    protected List<CDHEADING> cds;
    protected List<ItemType> item;

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<CDHEADING> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public List<ItemType> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }
}
