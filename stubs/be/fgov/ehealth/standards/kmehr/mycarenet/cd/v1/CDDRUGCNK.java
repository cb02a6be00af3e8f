// Stand-in for the KMEHR code type CDDRUGCNK (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class CDDRUGCNK {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected CDDRUGCNKschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(CDDRUGCNKschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
