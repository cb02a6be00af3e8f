// Stand-in for the KMEHR code type CDSUBSTANCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class CDSUBSTANCE {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected CDSUBSTANCEschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;
    @XmlAttribute(name = "L")
    protected String l;
    @XmlAttribute(name = "DN")
    protected String dn;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(CDSUBSTANCEschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setDN(String dn) {
        this.dn = dn;
    }
}
