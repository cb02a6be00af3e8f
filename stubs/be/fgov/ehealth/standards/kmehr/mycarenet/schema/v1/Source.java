// Stand-in for the KMEHR schema type Source (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDEXTERNALSOURCE;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * There is no getVersion here, unlike the generated KMEHR class.
 */
public class Source {

    @XmlElement(name = "cd")
    protected List<CDEXTERNALSOURCE> cds;
    @XmlAttribute(name = "version")
    protected String version;

    public List<CDEXTERNALSOURCE> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
