// Stand-in for the KMEHR code type CDCOUNTRY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class CDCOUNTRY {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected CDCOUNTRYschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(CDCOUNTRYschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
