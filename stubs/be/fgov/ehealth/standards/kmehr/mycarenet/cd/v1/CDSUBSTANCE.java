// Stand-in for the KMEHR code type CDSUBSTANCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDSUBSTANCE extends SchemeValue {

    @XmlAttribute(name = "L")
    protected String l;
    @XmlAttribute(name = "DN")
    protected String dn;

    public void setL(String l) {
        this.l = l;
    }

    public void setDN(String dn) {
        this.dn = dn;
    }
}
