// Stand-in for the KMEHR code type CDDRUGCNK (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDDRUGCNK extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDDRUGCNKschemes s;

    public void setS(CDDRUGCNKschemes s) {
        this.s = s;
    }
}
